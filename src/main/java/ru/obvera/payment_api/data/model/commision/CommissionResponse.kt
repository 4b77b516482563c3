/*
 * Wraps an optional CommissionData as the payload of an ApiResponse.
 */
package ru.obvera.payment_api.data.model.commision

import ru.obvera.epgunetwork.response.ApiResponse

data class CommissionResponse(
    val response: CommissionData?
) : ApiResponse()
