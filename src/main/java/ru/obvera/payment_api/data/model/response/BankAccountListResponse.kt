/*
 * An ApiResponse that carries a nullable list of bank accounts in elements.
 */
package ru.obvera.payment_api.data.model.response

import ru.obvera.epgunetwork.response.ApiResponse

data class BankAccountListResponse(
    val elements: List<BankAccount>?
): ApiResponse()
