package ru.obvera.core.utils.analytics

import android.util.Log

/**
 * Stand-in for the analytics event "a feed was read": the screens that show a feed report its id here, and the
 * event is only written to the log.
 */
object FeedReadTracker {
    fun track(feedId: Long) {
        Log.d("FeedReadTracker", "feed read: $feedId")
    }
}
