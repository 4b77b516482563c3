/*
 * The application context must implement this, because PreferencesProvider casts it.
 */
package ru.obvera.prefs.di

interface PrefsApiComponentProvider {
    fun providePrefsApiComponent(): PrefsApiComponent
}
