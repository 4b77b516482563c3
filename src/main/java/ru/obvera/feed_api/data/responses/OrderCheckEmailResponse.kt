/*
 * ApiResponse subtype that carries one optional Email value.
 */
package ru.obvera.feed_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class OrderCheckEmailResponse(
    val email: Email?
) : ApiResponse()
