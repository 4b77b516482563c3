/*
 * Wraps an optional AppealData payload in the shared ApiResponse base type.
 */
package ru.obvera.payment_api.data.model

import ru.obvera.epgunetwork.response.ApiResponse

data class AppealDataResponse(
    val response: AppealData?,
): ApiResponse()
