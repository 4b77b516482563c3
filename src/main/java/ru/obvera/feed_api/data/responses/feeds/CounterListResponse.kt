/*
 * Carries counter lists as an ApiResponse: a general list, an unarchived list and an archived list
 * of Counter, plus total and unread numbers, all nullable.
 */
package ru.obvera.feed_api.data.responses.feeds

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.feed_api.data.models.feeds.Counter

data class CounterListResponse(
    val counter: List<Counter>?,
    val total: Int?,
    val unread: Int?,
    val unarchiveCounters: List<Counter>?,
    val archiveCounters: List<Counter>?
) : ApiResponse()
