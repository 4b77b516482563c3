/*
 * API response whose payload is a nullable list of CardInfoData entries.
 */
package ru.obvera.payment_api.data.model.response

import ru.obvera.epgunetwork.response.ApiResponse

data class CardInfoResponse(val response: List<CardInfoData>?) : ApiResponse()
