/*
 * Result carrying nullable oid and requestId, typed as an ApiResponse.
 */
package ru.obvera.document_api.data.models.education

import ru.obvera.epgunetwork.response.ApiResponse

data class EgeResultResponse(
    val oid: String?,
    val requestId: String?,
) : ApiResponse()
