/*
 * Option holders and path contracts for file operations. Each parameter class carries only boolean
 * flags, fixed when it is constructed. FileSystemPath declares string-level path handling around
 * its separator, and HashType names three digest algorithms.
 */
package com.yandex.xplat.common

/** The parameter and path types that [FileSystem] and [FileSystemImplementation] take. */
open class FileSystemDirectories

interface FileSystemPath {
    val separator: String
    fun isAbsolute(p: String): Boolean
    fun normalize(p: String): String
    fun join(paths: MutableList<String>): String
    fun dirname(p: String): String
    fun basename(p: String): String
    fun extname(p: String): String
    fun name(p: String): String
    fun parse(p: String): ParsedPath
}

enum class HashType { Md5, Sha256, Sha512 }

open class DeleteParameters(val ignoreAbsence: Boolean)

open class MoveParameters(val createIntermediates: Boolean, val overwrite: Boolean)

open class CopyParameters(val createIntermediates: Boolean)

open class MakeDirectoryParameters(val createIntermediates: Boolean)
