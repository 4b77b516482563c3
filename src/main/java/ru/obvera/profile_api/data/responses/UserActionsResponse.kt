/*
 * Returns a list of user actions with its size and totalSize.
 */
package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class UserActionsResponse(
    val stateFacts: List<String>?,
    val size: Int?,
    val totalSize: Int?,
    val elements: List<UserActions>?
) : ApiResponse()
