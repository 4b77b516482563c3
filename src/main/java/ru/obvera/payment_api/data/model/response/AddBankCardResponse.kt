/*
 * Wraps the add-card data in an ApiResponse under the response field.
 */
package ru.obvera.payment_api.data.model.response

import ru.obvera.epgunetwork.response.ApiResponse

data class AddBankCardResponse(
    val response: AddBankCardData?
): ApiResponse()
