package ru.obvera.coreproject.navigation.coordinator

import android.os.Bundle
import javax.inject.Inject
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.AppScreen

/**
 * Строит стек экранов при запуске MainActivity и при переходе из диплинка, пуша или оплаты.
 */
interface StartCoordinator {
    /** Первый запуск: стек с нуля. */
    fun start(extras: Bundle?)

    /** Повторный вход (диплинк, пуш, сторонняя авторизация): команда уже в роутере. */
    fun restart()

    /** Оплата по начислению из пуша ("uin" в [extras]). */
    fun openPayment(extras: Bundle?)
}

class StartCoordinatorImpl @Inject constructor(
    private val router: AppRouter
) : StartCoordinator {

    override fun start(extras: Bundle?) {
        router.newRootScreen(AppScreen.Main.screen)
    }

    override fun restart() = Unit

    override fun openPayment(extras: Bundle?) {
        // TODO(next session): PaymentScreens of the payment module, once it is in the build.
        router.newRootScreen(AppScreen.Main.screen)
    }
}
