/*
 * Groups three non-null strings, secret, time and stateMarker, as one ApiResponse.
 */
package ru.obvera.authorization_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class SignResponse(
    val secret: String,
    val time: String,
    val stateMarker: String
): ApiResponse()
