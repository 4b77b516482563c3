package ru.obvera.core.extensions

/**
 * Параметры строкой "name=value", соединёнными [separator], после [prefix].
 */
fun Map<String, String>.asQueryString(separator: String = "&", prefix: String = ""): String =
    entries.joinToString(separator = separator, prefix = prefix) { (name, value) -> "$name=$value" }
