package ru.obvera.profile_api.data.requestBodies

/**
 * Класс запроса статуса доставки эл-письма
 */
data class TypeDeliveryMailBody(
    val status: String?
)
