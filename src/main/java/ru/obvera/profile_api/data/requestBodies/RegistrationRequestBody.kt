package ru.obvera.profile_api.data.requestBodies

/**
 * тело запроса о создании учетки
 */
data class RegistrationRequestBody(
    val instanceId: String,
    val firstName: String,
    val lastName: String,
    val contactType: String,
    val contactValue: String
)
