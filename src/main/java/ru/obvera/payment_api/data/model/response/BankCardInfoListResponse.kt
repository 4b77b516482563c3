/*
 * An ApiResponse that carries a nullable list of card BIN details.
 */
package ru.obvera.payment_api.data.model.response

import ru.obvera.epgunetwork.response.ApiResponse

data class BankCardInfoListResponse(
    val response: List<BankCardInfo>?
): ApiResponse()
