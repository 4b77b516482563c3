package ru.obvera.pension.coordinator

import ru.obvera.profile_api.data.navigation.NavigationDirection

/**
 * Навигация экранов пенсии; реализует приложение.
 */
interface PensionCoordinator {
    /** Повторная проверка заявки (withTimeout: с ожиданием). */
    fun navigate(withTimeout: Boolean)

    /** После принятия соглашения. */
    fun navigateNext()

    fun navigateTo(direction: NavigationDirection)

    /** Подробности стажа. */
    fun openNextScreen()

    fun openUrl(url: String, external: Boolean)

    fun finish()
}
