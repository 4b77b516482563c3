/*
 * Extends ApiResponse with a PaymentCommissionInfo typed as non-null.
 */
package ru.obvera.payment_api.data.model.commision.payment

import ru.obvera.epgunetwork.response.ApiResponse

data class PaymentCommissionResponse(
    val response: PaymentCommissionInfo
): ApiResponse()
