package ru.obvera.core.utils.url

/**
 * Идентификаторы в ссылках портала.
 */
object UrlUtils {

    /** Последний сегмент пути ссылки, без параметров и якоря. */
    fun extractId(url: String): String = url.substringBefore('#').substringBefore('?').trimEnd('/').substringAfterLast('/')

    /** Код услуги: цифры, для услуги в паспорте — «<паспорт>_<услуга>». */
    fun isServiceId(id: String): Boolean = SERVICE_ID.matches(id)

    private val SERVICE_ID = Regex("\\d+(_\\d+)?")
}
