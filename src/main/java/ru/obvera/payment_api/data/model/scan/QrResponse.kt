/*
 * Wraps one QrData as the content of an ApiResponse.
 */
package ru.obvera.payment_api.data.model.scan

import ru.obvera.epgunetwork.response.ApiResponse

data class QrResponse(val content: QrData) : ApiResponse()
