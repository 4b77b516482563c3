/*
 * API response wrapping a nullable CheckCardSumData payload.
 */
package ru.obvera.payment_api.data.model.response

import ru.obvera.epgunetwork.response.ApiResponse

data class CheckCardSumResponse(val response: CheckCardSumData?) : ApiResponse()
