/*
 * Response whose only field is the user's mobile number, which is null when the response has none.
 */
package ru.obvera.payment_api.data.model

import ru.obvera.epgunetwork.response.ApiResponse

data class PguUserDataResponse(
    val mobile: String?
) : ApiResponse()
