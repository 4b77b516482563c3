package ru.obvera.analytics.di

import android.content.Context
import ru.obvera.analytics.AnalyticsManager

/**
 * Доступ к аналитике там, где нет внедрения зависимостей (сервисы): берёт компонент у приложения.
 */
class AnalyticsFactory private constructor(val manager: AnalyticsManager) {

    companion object {
        fun getInstance(context: Context) = AnalyticsFactory(
            (context.applicationContext as AnalyticsComponentProvider).provideAnalyticsComponent().analyticsManager()
        )
    }
}
