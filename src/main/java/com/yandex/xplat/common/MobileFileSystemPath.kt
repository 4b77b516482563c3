/*
 * Manipulates path strings with a configurable separator, in the style of POSIX path utilities.
 * normalize drops empty and "." components and resolves ".." against earlier components, and join
 * concatenates the non-empty parts and then normalizes them. dirname, basename, extname and name
 * each first strip trailing separators, then split the string into elements and find the last
 * separator or dot. parse combines these four results into a ParsedPath.
 */
package com.yandex.xplat.common

open class MobileFileSystemPath(
    override val separator: String = "/"
) : FileSystemPath {

    override fun isAbsolute(p: String): Boolean = p.startsWith(this.separator)

    /**
     * Example: "/a/./b/../c/" has the components a, ".", b, "..", c, which reduce to [a, c]; the
     * trailing separator and then the leading one are added back, giving "/a/c/".
     */
    override fun normalize(p: String): String {
        val isAbsolute = isAbsolute(p)
        val trailingSeparator = p.endsWith(separator)
        val result = split(p, separator).reduce({ accumulator: MutableList<String>, component: String ->
            appendComponentToPathComponents(component, accumulator, isAbsolute)
        }, mutableListOf<String>())

        // When every component cancels out, an absolute path collapses to the bare separator, even
        // with a trailing one. A relative path becomes "." or "./".
        if (result.isEmpty()) {
            if (isAbsolute) {
                return this.separator
            }

            var outcome = "."
            if (trailingSeparator) {
                outcome += this.separator
            }

            return outcome
        }

        var outcome = result.joinToString(separator)
        if (trailingSeparator) {
            outcome += this.separator
        }
        if (isAbsolute) {
            outcome = this.separator + outcome
        }

        return outcome
    }

    override fun join(paths: MutableList<String>): String {
        val joined = paths
            .filter { it.length > 0 }
            .joinToString(separator)
        // If every part is empty, "." is returned without normalizing.
        return if (joined.length > 0) normalize(joined) else "."
    }

    override fun dirname(p: String): String {
        // Example: "/a/b/" is trimmed to "/a/b", its last separator is at index 2, and the result
        // is "/a".
        val chars = split(removingTrailingSlashes(p), "")
        val lastSeparator = chars.lastIndexOf(separator)
        if (lastSeparator == -1) return "."
        // A separator only at index 0 means the parent is the root.
        if (lastSeparator == 0) return separator
        return slice(chars, 0, lastSeparator).joinToString("")
    }

    override fun basename(p: String): String {
        val key = removingTrailingSlashes(p)
        val keyComponents = split(key, "")
        val start = keyComponents.lastIndexOf(separator)
        if (start == -1) return key
        return slice(keyComponents, start + 1).joinToString("")
    }

    /**
     * A leading dot marks a hidden name, not an extension. So ".bashrc" gives "", "file." gives
     * ".", and "a.tar.gz" gives ".gz".
     */
    override fun extname(p: String): String {
        val baseNameComponents = split(basename(p), "")
        val start = baseNameComponents.lastIndexOf(".")
        if (start == -1) return ""
        if (start == 0) return ""
        if (start + 1 == baseNameComponents.size) return "."
        return slice(baseNameComponents, start).joinToString("")
    }

    /**
     * Only the last extension is removed, so "a.tar.gz" gives "a.tar". Names with no dot, or with
     * only a leading dot, are returned whole.
     */
    override fun name(p: String): String {
        val baseNameComponents = split(basename(p), "")
        val start = baseNameComponents.lastIndexOf(".")
        if (start == -1) return baseNameComponents.joinToString("")
        if (start == 0) return baseNameComponents.joinToString("")
        return slice(baseNameComponents, 0, start).joinToString("")
    }

    override fun parse(p: String): ParsedPath =
        ParsedPath(dirname(p), basename(p), extname(p), name(p))

    /**
     * Scans from the end and stops at the first element that fails the predicate, so only a
     * trailing run is removed.
     */
    private fun dropLast(s: String, predicate: (String) -> Boolean): String {
        val comps = split(s, "")
        var offset = comps.size
        for (i in (offset - 1) downTo 0) {
            if (predicate(comps[i])) {
                offset -= 1
            } else {
                break
            }
        }

        return slice(comps, 0, offset).joinToString("")
    }

    private fun removingTrailingSlashes(from: String): String {
        val withoutSlashes = this.dropLast(from) { it == separator }
        // Keeps a path made only of separators, such as "///", as the single root separator
        // instead of an empty string.
        return if (withoutSlashes.isEmpty() && from.startsWith(separator)) separator else withoutSlashes
    }

    private fun appendComponentToPathComponents(component: String, pathComponents: MutableList<String>, isAbsolute: Boolean): MutableList<String> {
        when (component) {
            "" -> {} // if double slashes are present, ignore
            "." -> {} // current directory
            ".." -> if (isAbsolute) {
                pathComponents.pop()
            } else if (pathComponents.size > 0 && pathComponents[pathComponents.size - 1] != "..") {
                pathComponents.pop()
            } else {
                pathComponents.add("..")
            }
            else -> pathComponents.add(component)
        }

        return pathComponents
    }

}
