/*
 * Wraps a single non-null GibddDetails value as the content of an ApiResponse subclass.
 */
package ru.obvera.payment_api.data.model.fine

import ru.obvera.epgunetwork.response.ApiResponse

data class GibddResponse(val content: GibddDetails) : ApiResponse()
