/*
 * Carries a consent-permissions reply as an ApiResponse: facts, a size and Permissions elements,
 * each possibly null.
 */
package ru.obvera.document_api.data.models.education

import ru.obvera.epgunetwork.response.ApiResponse

data class ConsentPermissionsResponse(
    val stateFacts: List<String>?,
    val size: Int?,
    val elements: List<Permissions>?,
) : ApiResponse()
