/*
 * Response carrying a nullable flag telling whether restrictions apply.
 */
package ru.obvera.banner_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class RestrictionResponse(
    val hasRestrictions: Boolean?
) : ApiResponse()
