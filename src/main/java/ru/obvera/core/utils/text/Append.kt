package ru.obvera.core.utils.text

/**
 * Добавляет часть составного текста (адреса): пустая [data] пропускается; перед непервой частью
 * ставится [separator], [prefix] и [suffix] отделяются от значения пробелом.
 */
fun StringBuilder.append(
    data: String?,
    prefix: String? = null,
    suffix: String? = null,
    separator: String? = ", "
): StringBuilder {
    if (data.isNullOrBlank()) return this
    if (isNotEmpty() && separator != null) append(separator)
    prefix?.let { append(it).append(' ') }
    append(data)
    suffix?.let { append(' ').append(it) }
    return this
}
