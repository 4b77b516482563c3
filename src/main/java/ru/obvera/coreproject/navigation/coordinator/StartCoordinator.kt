package ru.obvera.coreproject.navigation.coordinator

import android.os.Bundle
import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.obvera.core.navigation.AppRouter
import ru.obvera.authorization.crypto.PinCrypter
import ru.obvera.authorization.navigation.AuthScreens
import ru.obvera.authorization.presentation.view.login.LoginFragment
import ru.obvera.authorization.presentation.view.pincode.PushPincodeFragment
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.coreproject.navigation.push.PushNavigator
import ru.obvera.payment.navigation.PaymentCoordinator

/**
 * Строит стек экранов при запуске MainActivity и при переходе из диплинка, пуша или оплаты.
 */
interface StartCoordinator {
    /** Первый запуск: стек с нуля. */
    fun start(extras: Bundle?)

    /** Повторный вход (диплинк, пуш, сторонняя авторизация): экран диплинка или пуша ждёт в [PushNavigator]. */
    fun restart()

    /** Оплата по начислению из пуша ("uin" в [extras]). */
    fun openPayment(extras: Bundle?)
}

class StartCoordinatorImpl @Inject constructor(
    private val router: AppRouter,
    private val pushNavigator: PushNavigator,
    private val pinCrypter: PinCrypter,
    private val paymentCoordinator: PaymentCoordinator
) : StartCoordinator {

    /** PIN-код задан — его ввод (дальше главный экран и экран из пуша), иначе — экран входа. */
    override fun start(extras: Bundle?) {
        router.newRootScreen(if (pinCrypter.hasPin()) AuthScreens.Pincode() else Screens.screen<LoginFragment>())
    }

    /**
     * Экран из пуша или диплинка ждёт: с PIN-кодом — ввод PIN-кода для него (после него главный экран и этот экран),
     * без PIN-кода вход не пройден — экран откроется после входа (openMainScreen).
     */
    override fun restart() {
        if (pushNavigator.hasPendingNavigation() && pinCrypter.hasPin())
            router.newRootScreen(Screens.screen<PushPincodeFragment>(bundleOf("extraDataBundleKey" to Bundle())))
    }

    override fun openPayment(extras: Bundle?) {
        extras?.let(paymentCoordinator::payFromPush)
    }
}
