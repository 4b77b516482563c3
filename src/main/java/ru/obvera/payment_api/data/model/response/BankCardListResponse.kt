/*
 * Wraps a nullable list of bank cards as an ApiResponse subtype.
 */
package ru.obvera.payment_api.data.model.response

import ru.obvera.epgunetwork.response.ApiResponse

data class BankCardListResponse(
        val content: List<BankCard>?
) : ApiResponse()
