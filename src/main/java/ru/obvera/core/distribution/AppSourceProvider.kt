/*
 * Asks the package manager for this app's installer. Only the Google Play installer maps to
 * GOOGLE; null, any other installer and any thrown error give OTHER.
 */
package ru.obvera.core.distribution

import android.content.Context

/**
 * Определяет источник установки по установщику пакета.
 */
object AppSourceProvider {

    private const val GOOGLE_PLAY_INSTALLER = "com.android.vending"

    @Suppress("DEPRECATION")
    fun getAppSource(context: Context): AppSource =
        when (runCatching { context.packageManager.getInstallerPackageName(context.packageName) }.getOrNull()) {
            GOOGLE_PLAY_INSTALLER -> AppSource.GOOGLE
            else -> AppSource.OTHER
        }
}
