/*
 * Typed ApiResponse subclass carrying PaymentData under the response field.
 */
package ru.obvera.payment_api.data.model.commision

import ru.obvera.epgunetwork.response.ApiResponse

data class PaymentResponse(
    val response: PaymentData
) : ApiResponse()
