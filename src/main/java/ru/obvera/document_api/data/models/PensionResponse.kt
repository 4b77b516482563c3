/*
 * Wraps Consent elements, a size and string state facts as an ApiResponse.
 */
package ru.obvera.document_api.data.models

import ru.obvera.epgunetwork.response.ApiResponse

data class PensionResponse(
    val stateFacts: List<String>?,
    val size: Int?,
    val elements: List<Consent>?
) : ApiResponse()
