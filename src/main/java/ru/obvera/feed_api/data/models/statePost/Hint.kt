package ru.obvera.feed_api.data.models.statePost

/**
 * Подсказка
 *
 * @param available допустимость
 * @param popup подсказка
 * @param mobilePopup мобильная подсказка
 * @param disclaimer дисклеймер
 * @param url ссылка
 */
data class Hint(
    val available: Boolean?,
    val popup: String?,
    val mobilePopup: String?,
    val disclaimer: String?,
    val url: String?
)
