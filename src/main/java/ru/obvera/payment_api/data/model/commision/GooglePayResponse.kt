/*
 * Response model that carries an optional GooglePayData payload as an ApiResponse.
 */
package ru.obvera.payment_api.data.model.commision

import ru.obvera.epgunetwork.response.ApiResponse

data class GooglePayResponse(
    val response: GooglePayData?
) : ApiResponse()
