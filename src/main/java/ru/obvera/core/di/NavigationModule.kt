/*
 * Builds one Cicerone and exposes its router under two types, along with its navigator holder.
 */
package ru.obvera.core.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.obvera.core.navigation.AppRouter
import ru.obvera.core.navigation.NavigationRouter

/**
 * Один Cicerone на приложение: команды роутера ждут в буфере, пока активити не подключит навигатор.
 */
@Module
class NavigationModule {

    @Provides
    @Singleton
    fun cicerone(): Cicerone<AppRouter> = Cicerone.create(AppRouter())

    /**
     * Unscoped, yet always the router of the single Cicerone, so all commands reach the navigator
     * set on its holder.
     */
    @Provides
    fun appRouter(cicerone: Cicerone<AppRouter>): AppRouter = cicerone.router

    @Provides
    fun navigationRouter(router: AppRouter): NavigationRouter = router

    @Provides
    fun navigatorHolder(cicerone: Cicerone<AppRouter>): NavigatorHolder = cicerone.getNavigatorHolder()
}
