/*
 * Immutable holder for four strings: instance, request, registration token and code.
 */
package ru.obvera.authorization_api.data.requestBodies

data class GetFatCodeBody(
    val instanceId: String,
    val requestId: String,
    val registrationToken: String,
    val actCode: String,
)
