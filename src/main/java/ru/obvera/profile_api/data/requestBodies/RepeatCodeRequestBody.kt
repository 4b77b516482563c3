package ru.obvera.profile_api.data.requestBodies

/**
 * тело запроса на переотправку смс
 */
data class RepeatCodeRequestBody(
    val instanceId: String,
    val requestId: String,
    val registrationToken: String
)
