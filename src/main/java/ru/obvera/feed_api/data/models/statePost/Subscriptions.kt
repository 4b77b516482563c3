package ru.obvera.feed_api.data.models.statePost

/**
 * Подключение пользователя
 * @param systemName имя подключения системы пуш уведомлений
 * @param subscribeDate дата подключения
 * @param systemCode код системы
 * @param active активность
 * @param id id
 * @param type тип
 * @param unsubscribeDate дата отключения
 */
data class Subscriptions(
    val systemName: String?,
    val subscribeDate: String?,
    val systemCode: String?,
    val active: Boolean?,
    val id: Int?,
    val type: String?,
    val unsubscribeDate: String?
)
