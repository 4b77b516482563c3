package ru.obvera.robot.navigation

/**
 * Навигация чата-помощника; реализует приложение.
 */
interface RobotCoordinator {
    /** Открыть карточку услуги или заявления по ссылке из ответа. */
    fun gotoCard(url: String, label: String? = null)

    fun navigateBack()

    /** Начать сессию заново (экран открывается снова). */
    fun navigateTo()
}
