/*
 * Wraps one page of Feed items, with hasMore telling whether further items exist.
 */
package ru.obvera.feed_api.data.responses.feeds

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.feed_api.data.models.feeds.Feed

data class FeedListResponse(
    val hasMore: Boolean?,
    val items: List<Feed>?
) : ApiResponse()
