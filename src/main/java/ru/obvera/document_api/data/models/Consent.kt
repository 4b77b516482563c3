/*
 * A single consent item returned as an ApiResponse; every field is nullable, so absent values stay
 * null.
 */
package ru.obvera.document_api.data.models

import ru.obvera.epgunetwork.response.ApiResponse

data class Consent(
    val stateFacts: List<String>?,
    val sysname: String?,
    val name: String?,
    val description: String?
) : ApiResponse()
