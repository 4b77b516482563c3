/*
 * Holds four optional response values: two Long values, a String type and a Boolean flag.
 */
package ru.obvera.feed_api.data.responses.feeds

data class Data(
    val attachCnt: Long?,
    val deptMessageType: String?,
    val hasRegLetter: Boolean?,
    val unreadThread: Long?
)
