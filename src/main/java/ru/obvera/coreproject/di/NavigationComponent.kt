package ru.obvera.coreproject.di

import dagger.Binds
import dagger.Component
import dagger.Module
import javax.inject.Singleton
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.authorization.session.AuthSession
import ru.obvera.core.di.CoreApi
import ru.obvera.core.di.NavigationModule
import ru.obvera.coreproject.navigation.AppDeeplinkResolver
import ru.obvera.coreproject.navigation.coordinator.StartCoordinator
import ru.obvera.coreproject.navigation.coordinator.StartCoordinatorImpl
import ru.obvera.coreproject.navigation.main.MainCoordinator
import ru.obvera.coreproject.navigation.main.MainCoordinatorImpl
import ru.obvera.coreproject.navigation.push.PushNavigator
import ru.obvera.deeplinks.api.DeeplinkResolver
import ru.obvera.document.di.DocsKeyManagerApi
import ru.obvera.document_api.di.DocumentApi
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.robot.di.RobotApi

/**
 * Навигация приложения: один Cicerone ([NavigationModule]) и координаторы, реализованные в приложении.
 */
@Singleton
@Component(
    modules = [NavigationModule::class, CoordinatorModule::class],
    dependencies = [
        CoreApi::class, AnalyticsApi::class, RobotApi::class, PrefsApi::class, EpguNetworkApi::class,
        DocumentApi::class, DocsKeyManagerApi::class
    ]
)
interface NavigationComponent : NavigationComponentApi {
    fun deeplinkResolver(): DeeplinkResolver
    fun getPushNavigator(): PushNavigator
    fun authSession(): AuthSession
}

@Module
interface CoordinatorModule {
    @Binds
    fun startCoordinator(impl: StartCoordinatorImpl): StartCoordinator

    @Binds
    fun mainCoordinator(impl: MainCoordinatorImpl): MainCoordinator

    @Binds
    fun deeplinkResolver(impl: AppDeeplinkResolver): DeeplinkResolver
}
