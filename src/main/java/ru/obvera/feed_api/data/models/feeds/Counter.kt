/*
 * Pairs total and unread counts with a counter type; all three may be null.
 */
package ru.obvera.feed_api.data.models.feeds

data class Counter(
    val total: Int?,
    val type: CounterType?,
    val unread: Int?
)
