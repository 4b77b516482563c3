package ru.obvera.feed_api.data.models.statePost

/**
 * Данные о подключении ГПУ
 *
 * @param code код организации
 * @param name имя организации
 * @param status статус подписки на пуши ГПУ
 */
data class Organization(
    val code: String?,
    val name: String?,
    val stateTs: String?,
    val status: Status?
)
