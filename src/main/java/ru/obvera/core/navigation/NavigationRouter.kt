package ru.obvera.core.navigation

/**
 * Навигация командами (диплинки, пуши, сторонняя авторизация).
 */
interface NavigationRouter {
    fun navigate(command: NavigationCommand)
}
