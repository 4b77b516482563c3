/*
 * Keeps at most one AuthorizationComponent in a process-wide object. create builds the component
 * on the first call and returns the same instance until releaseComponent drops it; the next create
 * after that builds a fresh graph.
 */
package ru.obvera.authorization.di

import android.content.Context
import ru.obvera.analytics.di.AnalyticsComponentProvider
import ru.obvera.core.di.CoreApiProvider
import ru.obvera.core.di.PushApiProvider
import ru.obvera.epgunetwork.di.EpguNetworkComponentProvider
import ru.obvera.prefs.di.PrefsApiComponentProvider

/**
 * Компонент авторизации живёт, пока открыт сценарий входа: создаётся первым экраном
 * из зависимостей приложения и освобождается экраном входа на странице.
 */
internal object AuthorizationComponentHolder {

    private var component: AuthorizationComponent? = null

    /**
     * build always receives applicationContext, because the provider interfaces are cast from the
     * application object, never from the Context passed in.
     */
    fun create(context: Context): AuthorizationComponent =
        component ?: build(context.applicationContext).also { component = it }

    fun releaseComponent(context: Context) {
        component = null
    }

    /**
     * Each cast throws ClassCastException if the application class does not implement that
     * provider interface.
     */
    private fun build(app: Context): AuthorizationComponent = DaggerAuthorizationComponent.factory().create(
        (app as CoreApiProvider).provideCoreApi(),
        (app as PrefsApiComponentProvider).providePrefsApiComponent(),
        (app as AnalyticsComponentProvider).provideAnalyticsComponent(),
        (app as EpguNetworkComponentProvider).provideEpguNetworkComponent(),
        (app as PushApiProvider).providePushApi(),
        (app as AuthorizationDependencies.Provider).provideAuthorizationDependencies(),
    )
}
