/*
 * ApiResponse model where every field may be null except eTag, which is required.
 */
package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class CheckCodeResponse(
    val id: Int?,
    val type: String?,
    val vrfStu: String?,
    val value: String?,
    val eTag: String
): ApiResponse()
