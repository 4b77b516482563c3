/*
 * Keeps the push token in private shared preferences, so it survives restarts. The skipped-message
 * count lives only in memory and starts at zero in each new instance.
 */
package ru.obvera.core.push

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Хранит push-токен устройства. Пока токена нет, устройство не зарегистрировано
 * и входящие сообщения пропускаются.
 */
@Singleton
class PushRegistry @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun updateToken(token: String) {
        prefs.edit().putString(KEY_TOKEN, token).apply()
    }

    fun getPushToken(): String? = prefs.getString(KEY_TOKEN, null)

    /**
     * An empty stored token counts as no token, so messages are skipped then as well.
     */
    fun shouldSkipMessage(): Boolean = getPushToken().isNullOrEmpty()

    /** Число пропущенных сообщений. */
    var skippedCount: Int = 0
        private set

    fun onMessageSkipped() {
        // Callers must call this themselves; checking shouldSkipMessage does not count anything.
        skippedCount++
    }

    private companion object {
        const val PREFS_NAME = "push_registry"
        const val KEY_TOKEN = "push_token"
    }
}
