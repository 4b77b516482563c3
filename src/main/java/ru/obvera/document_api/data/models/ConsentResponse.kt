/*
 * Wraps a list of Consent elements with a size and state facts, all nullable.
 */
package ru.obvera.document_api.data.models

import ru.obvera.epgunetwork.response.ApiResponse

data class ConsentResponse(
    val stateFacts: List<String>?,
    val size: Int?,
    val elements: List<Consent>?
) : ApiResponse()
