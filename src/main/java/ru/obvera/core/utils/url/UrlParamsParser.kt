package ru.obvera.core.utils.url

import java.net.URLDecoder

/**
 * Разбор строки параметров вида "a=1&b=2" (допускается начальный "?").
 */
object UrlParamsParser {

    /** Параметры по именам; значения раскодируются, параметр без "=" получает пустое значение. */
    fun parse(query: String): Map<String, String> =
        query.removePrefix("?")
            .split("&")
            .filter { it.isNotEmpty() }
            .associate { pair ->
                val name = pair.substringBefore("=")
                val value = if ("=" in pair) pair.substringAfter("=") else ""
                decode(name) to decode(value)
            }

    private fun decode(text: String) = URLDecoder.decode(text, Charsets.UTF_8.name())
}
