/*
 * Holds nullable order ids and snippets of an order.
 */
package ru.obvera.feed_api.data.responses.feeds

import ru.obvera.feed_api.data.models.feeds.Snippet

data class EqueueData(
    val parentOrderId: Long?,
    val orderId: Long?,
    val snippets: List<Snippet>?
) {
    /**
     * Null or empty snippets give "", else the first snippet's comment.
     */
    fun getComment() = if (snippets.isNullOrEmpty()) "" else snippets[0].comment
}
