/*
 * Opens the two second-factor screens, the push confirmation guide and SMS code entry, by packing
 * each call's values into fragment arguments. All four ways of leaving delegate to
 * AuthCoordinator.close.
 */
package ru.obvera.coreproject.navigation.coordinator

import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.twofactorauth.coordinator.ConfirmationCoordinator
import ru.obvera.twofactorauth.presentation.view.SmsCodeFragment
import ru.obvera.twofactorauth.presentation.view.TwoFactorAuthGuideFragment

/**
 * Подтверждение входа вторым фактором: пуш-подтверждение или код из СМС.
 */
class ConfirmationCoordinatorImpl @Inject constructor(
    private val router: AppRouter,
    private val authCoordinator: AuthCoordinator
) : ConfirmationCoordinator {

    /**
     * logoUrl may be null and is then stored as a null "appLogoUrl" entry.
     */
    override fun openPushConfirmation(requestId: String, appName: String, deviceName: String, logoUrl: String?) = router.openScreen(
        Screens.screen<TwoFactorAuthGuideFragment>(
            bundleOf("requestId" to requestId, "appName" to appName, "deviceName" to deviceName, "appLogoUrl" to logoUrl)
        )
    )

    /**
     * The argument keys differ from the parameter names: timeouts in seconds go under
     * "codeRenewTime" and "codeVerifyTime", and the code parameter under "phoneNumber". They must
     * match the keys SmsCodeFragment reads.
     */
    override fun openSmsConfirmation(
        requestId: String, renewTimeoutSecs: Int, verifyTimeoutSecs: Int, renewAttemptsLeft: Int, verifyAttemptsLeft: Int,
        verifyCodeLength: Int, appName: String, code: String,
    ) = router.openScreen(
        Screens.screen<SmsCodeFragment>(
            bundleOf(
                "requestId" to requestId, "codeRenewTime" to renewTimeoutSecs, "codeVerifyTime" to verifyTimeoutSecs,
                "codeRenewAttempts" to renewAttemptsLeft, "codeVerifyAttempts" to verifyAttemptsLeft,
                "codeLength" to verifyCodeLength, "appName" to appName, "phoneNumber" to code
            )
        )
    )

    /** Отказ, закрытие и ошибка завершают стороннюю авторизацию: клиент получает RESULT_CANCELED. */
    override fun cancel() = authCoordinator.close()
    override fun close() = authCoordinator.close()
    override fun exit() = authCoordinator.close()
    override fun finish() = authCoordinator.close()
}
