/*
 * Stores the feed's last update time as a Long, defaulting to 0. putLastUpdateTime is the JVM name
 * that keeps the function from clashing with the property setter.
 */
package ru.obvera.prefs.feed

import android.content.Context
import ru.obvera.prefs.long
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Время последнего обновления ленты.
 */
@Singleton
class FeedPrefs @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("feed_prefs", Context.MODE_PRIVATE)

    var lastUpdateTime by prefs.long("last_update_time")

    @JvmName("putLastUpdateTime") fun setLastUpdateTime(time: Long) { lastUpdateTime = time }
}
