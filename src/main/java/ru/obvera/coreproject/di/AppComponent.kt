/*
 * Declares an application-wide, singleton-scoped Dagger component built from CoreModule that needs
 * an AnalyticsApi and exposes CoreApi. Its factory binds the given Context directly into the
 * graph.
 */
package ru.obvera.coreproject.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.di.CoreApi
import ru.obvera.core.di.CoreComponent
import ru.obvera.core.di.CoreModule

/**
 * Корневой компонент приложения: отдаёт зависимости core (CoreApi) остальным компонентам.
 */
@Singleton
@Component(modules = [CoreModule::class], dependencies = [AnalyticsApi::class])
interface AppComponent : CoreApi {

    fun coreComponent(): CoreComponent

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context, analyticsApi: AnalyticsApi): AppComponent
    }
}
