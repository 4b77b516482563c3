/*
 * Carries extId, title and descr as an ApiResponse, each nullable.
 */
package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class NameServiceResponse(
    val extId: Long?,
    val title: String?,
    val descr: String?
) : ApiResponse()
