package ru.obvera.prefs.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides

/**
 * Даёт настройкам контекст приложения, в котором живут их SharedPreferences.
 */
@Module
class PrefsModule(private val application: Application) {

    @Provides
    fun provideContext(): Context = application
}
