/*
 * Stores the night mode as an int, defaulting to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, and
 * an app-rated flag defaulting to false, in a private preferences file.
 */
package ru.obvera.prefs.core

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import ru.obvera.prefs.boolean
import ru.obvera.prefs.int
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Общие настройки приложения: ночной режим и признак оценки приложения.
 */
@Singleton
class CorePreferences @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("core_prefs", Context.MODE_PRIVATE)

    var nightMode by prefs.int("night_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    var appRated by prefs.boolean("app_rated")

    /**
     * Named putAppRated on the JVM so it does not clash with the property setter setAppRated.
     */
    @JvmName("putAppRated") fun setAppRated(value: Boolean) { appRated = value }
}
