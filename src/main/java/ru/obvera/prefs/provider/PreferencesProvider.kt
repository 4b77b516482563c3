package ru.obvera.prefs.provider

import android.content.Context
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.di.PrefsApiComponentProvider

/**
 * Доступ к настройкам там, где нет внедрения зависимостей (сервисы): берёт компонент у приложения.
 */
object PreferencesProvider {
    fun from(context: Context): PrefsApi =
        (context.applicationContext as PrefsApiComponentProvider).providePrefsApiComponent()
}
