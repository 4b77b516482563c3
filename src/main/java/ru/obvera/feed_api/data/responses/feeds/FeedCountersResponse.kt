package ru.obvera.feed_api.data.responses.feeds

import ru.obvera.epgunetwork.response.ApiResponse

/**
 * If keys are absent, Gson leaves unread at 0 and counter null despite the non-null type.
 */
data class FeedCountersResponse(
    val unread: Int,
    val counter: List<UnreadInfo>
): ApiResponse()
