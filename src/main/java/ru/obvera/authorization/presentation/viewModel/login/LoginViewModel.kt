/*
 * Drives the login screen. Each reInit handles the revoke and recovery arguments, stores the
 * device id and name in AuthPrefs and, when DisclaimerPrefs asks for it, fetches disclaimers and
 * shows one through AuthCoordinator. The open methods log an analytics event before asking
 * AuthCoordinator for the matching web view. showNetworkChooser offers every LoginMethod as a menu
 * item and passes the pick to AuthCoordinator, while networkState holds the server choice for the
 * view.
 */
package ru.obvera.authorization.presentation.viewModel.login

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.authorization.AuthResources
import ru.obvera.authorization.analytics.AuthAnalytics
import ru.obvera.authorization.domain.WebViewOpenType
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.dialogs.showMenuStrings
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showSnackMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.DeviceUtils
import ru.obvera.disclaimer_api.data.DisclaimerRepository
import ru.obvera.disclaimer_api.data.models.parseMessage
import ru.obvera.disclaimer_api.data.requestBodies.GetDisclaimersRequestBody
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.disclaimer.DisclaimerPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.model.LoginMethod

/**
 * Модель экрана входа.
 */
class LoginViewModel(
    private val context: Context,
    private val authRepository: AuthRepository,
    private val disclaimerRepository: DisclaimerRepository,
    private val disclaimerPrefs: DisclaimerPrefs,
    private val authPrefs: AuthPrefs,
    private val networkPrefs: NetworkPrefs,
    private val authCoordinator: AuthCoordinator,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModelScreen() {

    /**
     * Starts with the server saved in NetworkPrefs at construction time; afterwards only the
     * non-Custom branch of showNetworkChooser writes to it.
     */
    val networkState = MutableStateFlow(networkPrefs.getServer())

    private val formState = FormState()

    override fun reInit(args: Bundle) {
        super.reInit(args)

        // Инициализации для экрана авторизации
        if (args.getBoolean("isRevoke") || authPrefs.isRevoked()) {
            // Cleared before the dialog, so a later reInit without the isRevoke argument finds the
            // flag false and does not show the notice again.
            authPrefs.setRevoked(false)
            // Диалог об отзыве согласий
            showDialog(
                DialogParams(
                    titleRes = AuthResources.StringResources.login_revoke_dialog_title,
                    messageRes = AuthResources.StringResources.login_revoke_dialog_message
                )
            )
        }

        if (args.getBoolean("isFromRecovery")) {
            showSnackMessage(AuthResources.StringResources.login_from_recovery_snack, duration = -1)
        }

        authPrefs.setDeviceId(DeviceUtils.getDeviceId(context))
        authPrefs.setDeviceName(DeviceUtils.getDeviceName(context))

        // Проверка и загрузка документов
        if(disclaimerPrefs.shouldLoadDisclaimers()) loadDisclaimers(
            disclaimers = listOf(GetDisclaimersRequestBody.DisclaimerMnemonic("SMU_COMMON.V2"))
        )
    }

    /**
     * Открыть экран регистрации
     */
    fun openRegistration() {
        analyticsManager.sendEvent(AuthAnalytics.registrationClickEvent())
        authCoordinator.openWebView(WebViewOpenType.REGISTRATION)
    }

    /**
     * Открыть экран входа
     */
    fun openAuth() {
        analyticsManager.sendEvent(AuthAnalytics.authClickEvent())
        authCoordinator.openWebView(WebViewOpenType.AUTH)
    }

    /**
     * Открыть экран восстановления пароля
     */
    fun openRecovery() {
        analyticsManager.sendEvent(AuthAnalytics.recoveryClickEvent())
        authCoordinator.openWebView(WebViewOpenType.RECOVERY)
    }

    fun showNetworkChooser() {
        // Pairs each LoginMethod name with its action in one list, so the index the menu reports
        // selects both the label and the action.
        val networkMenuItems = LoginMethod.values().map { entry ->
            entry.name to {
                // For Custom, changeServer runs only from the requestCustomServer callback, and
                // networkState is not updated here.
                if(entry == LoginMethod.Custom) {
                    authCoordinator.requestCustomServer { authCoordinator.changeServer(entry) }
                } else {
                    showLoading()
                    networkState.value = entry
                    authCoordinator.changeServer(entry)
                }
            }
        }

        // selectedAction is read from NetworkPrefs when the menu opens, so it marks the stored
        // server by name.
        showMenuStrings(
            title = AuthResources.StringResources.login_use_server,
            actions = networkMenuItems.map { it.first },
            selectedAction = networkPrefs.getServer().name,
            closeOnSelect = true
        ) {
            // Ignores indices outside the list, such as a negative value, so only a real menu
            // entry runs an action.
            if(it >= 0 && it < networkMenuItems.size) {
                networkMenuItems[it].second.invoke()
            }
        }
    }

    /**
     * Загрузить все документы
     *
     * @param disclaimers документы для загрузки
     */
    private fun loadDisclaimers(disclaimers: List<GetDisclaimersRequestBody.DisclaimerMnemonic>) {
        showLoading()
        // The request runs on ioDispatcher and the result is handled on uiDispatcher, where
        // hideLoading runs for both success and failure.
        modelScope.launch(ioDispatcher) {
            val result = disclaimerRepository.getDisclaimers(disclaimers)
            withContext(uiDispatcher) {
                hideLoading()
                if (result.isSuccess) {
                    // Picks the disclaimer whose level has the lowest ordinal and counts a null
                    // level as 0, so levels with ordinals 2 and 0 yield the second one. A null or
                    // empty list, or a null parseMessage result, shows nothing.
                    result.data?.minByOrNull { it.level?.ordinal ?: 0 }?.parseMessage()?.let {
                        authCoordinator.showDisclaimer(it)
                    }
                } else {
                    // A failed result without an error object does nothing.
                    result.error?.let { NetworkErrorHandler.handle(it) }
                }
            }
        }
    }

    /**
     * Состояние формы ввода
     */
    class FormState {

        private val counter = MutableStateFlow(0)

        /**
         * Текст поля
         */
        private val text = MutableStateFlow("")
    }
}
