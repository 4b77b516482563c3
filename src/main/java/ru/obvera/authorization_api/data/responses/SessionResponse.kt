/*
 * Carries sessionId and accessToken as an ApiResponse; both are nullable, so callers must handle
 * either being null.
 */
package ru.obvera.authorization_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class SessionResponse(
    val sessionId: String?,
    val accessToken: String?
): ApiResponse()
