/*
 * Carries a list of ChildSummary items with state facts, an eTag and a hasSize flag.
 */
package ru.obvera.document_api.data.responses

import ru.obvera.document_api.domain.ChildSummary
import ru.obvera.epgunetwork.response.ApiResponse

/**
 * Extends ApiResponse, and none of its four fields is declared nullable.
 */
data class ChildrenResponse (
        val stateFacts: List<String>,
        val eTag: String,
        val hasSize: Boolean,
        val elements: List<ChildSummary>
) : ApiResponse()
