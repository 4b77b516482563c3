package ru.obvera.core.utils.extensions

/** Добавляет непустую [part] и за ней [postfix] (без него — пробел). */
fun StringBuilder.appendPart(part: String?, postfix: String? = ", "): StringBuilder {
    if (part.isNullOrBlank()) return this
    return append(part).append(postfix ?: " ")
}

/**
 * Добавляет непустую [part] в обрамлении [prefix] и [suffix]; перед ней, если строка уже не пуста, — [separator].
 */
fun StringBuilder.appendPart(part: String?, prefix: String? = null, suffix: String? = null, separator: Char? = ' '): StringBuilder {
    if (part.isNullOrBlank()) return this
    if (separator != null && isNotEmpty()) append(separator)
    return append(prefix.orEmpty()).append(part).append(suffix.orEmpty())
}
