/*
 * Extends ApiResponse with a non-null list of ChildFullData records.
 */
package ru.obvera.document_api.data.models

import ru.obvera.epgunetwork.response.ApiResponse

data class Kids(
    val elements: List<ChildFullData>
) : ApiResponse()
