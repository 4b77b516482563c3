/*
 * Immutable holder for an expiry count plus seven strings: identity, name, type and three tokens.
 */
package ru.obvera.authorization_api.data.requestBodies

data class SaveTokensRequestBody(
    val expires: Int,
    val name: String,
    val id: String,
    val accessToken: String,
    val type: String,
    val userId: String,
    val refreshToken: String,
    val entToken: String
)
