/*
 * Remembers which hints the user has seen: isShown reads a per-key boolean from private shared
 * preferences, false when absent, and markShown stores true.
 */
package ru.obvera.prefs.tutorial

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Какие подсказки (по ключу) пользователь уже видел.
 */
@Singleton
class TutorialPrefs @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("tutorial_prefs", Context.MODE_PRIVATE)

    fun isShown(key: String) = prefs.getBoolean(key, false)

    fun markShown(key: String) {
        prefs.edit().putBoolean(key, true).apply()
    }
}
