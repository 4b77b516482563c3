/*
 * Wraps CardPriorData under the JSON key response as an ApiResponse subtype.
 */
package ru.obvera.payment_api.data.model.commision

import ru.obvera.epgunetwork.response.ApiResponse

data class CardPriorResponse(
        val response: CardPriorData
) : ApiResponse()
