package ru.obvera.core.di

import com.github.terrakok.cicerone.NavigatorHolder
import ru.obvera.core.navigation.AppRouter
import ru.obvera.core.navigation.NavigationRouter

/**
 * Навигация приложения: роутер и держатель навигатора одного Cicerone ([NavigationModule]).
 */
interface NavigationApi {
    fun appRouter(): AppRouter
    fun navigationRouter(): NavigationRouter
    fun navigatorHolder(): NavigatorHolder
}
