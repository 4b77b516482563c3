/*
 * Immutable holder for five strings: user id, access token, id, name and type.
 */
package ru.obvera.authorization_api.data.requestBodies

data class CreateSessionRequestBody(
    val userId: String,
    val accessToken: String,
    val id: String,
    val name: String,
    val type: String
)
