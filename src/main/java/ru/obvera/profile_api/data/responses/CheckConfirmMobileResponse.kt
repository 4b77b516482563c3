/*
 * ApiResponse model with a non-null boolean result plus code and message strings.
 */
package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class CheckConfirmMobileResponse(
    val result: Boolean,
    val code: String,
    val message: String
) : ApiResponse()
