/*
 * Extends ApiResponse with an optional YandexReqData as its response.
 */
package ru.obvera.payment_api.data.model.commision

import ru.obvera.epgunetwork.response.ApiResponse

data class YandexReqResponse(
    val response: YandexReqData?
): ApiResponse()
