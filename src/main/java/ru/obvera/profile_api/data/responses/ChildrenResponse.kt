/*
 * ApiResponse listing ChildSummary elements alongside eTag, stateFacts and hasSize; every field is
 * non-null.
 */
package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.profile_api.domain.ChildSummary

data class ChildrenResponse(
    val stateFacts: List<String>,
    val eTag: String,
    val hasSize: Boolean,
    val elements: List<ChildSummary>
) : ApiResponse()
