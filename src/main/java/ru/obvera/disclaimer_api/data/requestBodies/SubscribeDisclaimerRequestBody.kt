package ru.obvera.disclaimer_api.data.requestBodies

/**
 * Тело запроса для подтверждения согласия с декларацией
 * @param id id декларации
 * @param uid uid пользователя
 * @param view тип подписки
 */
internal data class SubscribeDisclaimerRequestBody(
    val id: Int,
    val uid: String,
    val view: String
)
