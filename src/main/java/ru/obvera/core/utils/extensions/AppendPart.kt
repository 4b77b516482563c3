package ru.obvera.core.utils.extensions

/** Добавляет непустую [part] и за ней [postfix] (без него — пробел). */
fun StringBuilder.appendPart(part: String?, postfix: String? = ", "): StringBuilder {
    if (part.isNullOrBlank()) return this
    return append(part).append(postfix ?: " ")
}
