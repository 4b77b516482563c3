package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.profile_api.data.models.ChildFullData

/**
 * Data model for PGU user kid response
 */

data class PguUserKidResponse(
    val kids: List<ChildFullData>
):ApiResponse()
