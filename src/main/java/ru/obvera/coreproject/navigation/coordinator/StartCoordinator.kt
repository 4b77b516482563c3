package ru.obvera.coreproject.navigation.coordinator

import android.os.Bundle
import javax.inject.Inject
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.AppScreen
import ru.obvera.coreproject.navigation.push.PushNavigator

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
    private val router: AppRouter,
    private val pushNavigator: PushNavigator
) : StartCoordinator {

    override fun start(extras: Bundle?) {
        router.newRootScreen(AppScreen.Main.screen)
        restart()
    }

    /** Экран из пуша, если он ждёт, открывается поверх стека. */
    override fun restart() {
        pushNavigator.takePendingNavigation()?.let(router::openScreen)
    }

    override fun openPayment(extras: Bundle?) {
        // TODO(next session): PaymentScreens of the payment module, once it is in the build.
        router.newRootScreen(AppScreen.Main.screen)
    }
}
