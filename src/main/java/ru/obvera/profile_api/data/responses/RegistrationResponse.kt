/*
 * Carries a request id and registration token as an ApiResponse.
 */
package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class RegistrationResponse(
    val requestId: String,
    val tokenForRegistration: String
) : ApiResponse()
