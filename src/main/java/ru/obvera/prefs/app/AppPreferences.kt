/*
 * Keeps the selected feed entry id and a new-push flag in their own preferences file. They read 0
 * and false until written.
 */
package ru.obvera.prefs.app

import android.content.Context
import ru.obvera.prefs.boolean
import ru.obvera.prefs.long
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Состояние ленты: выбранная запись и признак нового пуша.
 */
@Singleton
class AppPreferences @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    var feedId by prefs.long("feed_id")
    var hasNewPush by prefs.boolean("has_new_push")

    /**
     * Exposed to Java under the put names so they do not clash with the property setters.
     */
    @JvmName("putFeedId") fun setFeedId(id: Long) { feedId = id }
    @JvmName("putHasNewPush") fun setHasNewPush(value: Boolean) { hasNewPush = value }
}
