/*
 * Wraps a UinBillData payload as the body of an ApiResponse.
 */
package ru.obvera.payment_api.data.model.scan

import ru.obvera.epgunetwork.response.ApiResponse

data class UinBillResponse(
    val response: UinBillData
) : ApiResponse()
