/*
 * Holds region fields decoded from a network reply, all nullable, as an ApiResponse subtype.
 */
package ru.obvera.region_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class RegionResponse(
    val code: String?,
    val name: String?,
    val path: String?,
    val codes: List<String>?,
    val timeZone: String?,
    val detectedBy: String?
) : ApiResponse()
