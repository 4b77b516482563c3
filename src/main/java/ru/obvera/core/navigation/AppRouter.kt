package ru.obvera.core.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

/**
 * Роутер приложения поверх Cicerone.
 */
class AppRouter : Router(), NavigationRouter {

    /** Открывает экран поверх текущего. */
    fun openScreen(screen: Screen) = navigateTo(screen)

    /** Возвращается к экрану в цепочке (к корню, если его там нет). */
    fun returnToScreen(screen: Screen) = backTo(screen)

    override fun navigate(command: NavigationCommand) = navigateTo(command)
}
