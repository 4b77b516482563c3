/*
 * ApiResponse subtype carrying the user's mobile phone and email, both nullable.
 */
package ru.obvera.feed_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class PguUserDataResponse(
    val personMobilePhone: String?,
    val personEMail: String?
) : ApiResponse()
