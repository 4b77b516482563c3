/*
 * Response model extending ApiResponse with one required, non-null url string.
 */
package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class AvatarResponse(
    val url: String
) : ApiResponse()
