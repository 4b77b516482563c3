/*
 * Pairs an unread count with a total count, keyed by a type string.
 */
package ru.obvera.feed_api.data.responses.feeds

data class UnreadInfo(
    val type: String,
    val unread: Int,
    val total: Int
)
