package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

/**
 * Data model for popular questions
 */

data class PopularQuestionsListResponse(
    val faqs:List<PopularQuestion>?
):ApiResponse()
