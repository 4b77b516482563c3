package ru.obvera.feed_api.data.responses.feeds

import java.util.Date

/**
 * extStatus and status share the same ExtStatus values.
 */
data class Event(
    val date: Date?,
    val extStatus: ExtStatus?,
    val status: ExtStatus?
)
