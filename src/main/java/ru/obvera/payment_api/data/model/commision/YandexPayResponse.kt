/*
 * Extends ApiResponse with an optional YandexPayData as its response.
 */
package ru.obvera.payment_api.data.model.commision

import ru.obvera.epgunetwork.response.ApiResponse

data class YandexPayResponse(
    val response: YandexPayData?
): ApiResponse()
