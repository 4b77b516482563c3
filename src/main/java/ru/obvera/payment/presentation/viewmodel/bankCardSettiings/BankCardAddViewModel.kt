/*
 * Drives adding a bank card and confirming it with an entered sum. On reInit the card link arrives
 * in the Bundle, or it is requested from PaymentRepository and its parameter list is flattened
 * into one query-style string. Either way the result is published through cardParams for the
 * screen to load. The screen passes each URL it navigates to into handleNavigationUrl. The first
 * URL that matches strips the stored link down to payId, which checkCardSum then sends with the
 * user's sum. Errors become messages or dialogs, and the navigationDone flag keeps the handling to
 * a single match per reInit.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.presentation.bottomsheet.BottomSheetManager
import ru.obvera.core.presentation.uiConfigs.ErrorDialogs
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.response.EpguErrorCode
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.error.EpguErrorMapper
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.payment.R
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.analytics.PaymentEvents
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.payment_api.data.model.response.BankCardParams
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class BankCardAddViewModel(
    private val resourcesProvider: Provider<Resources>,
    private val paymentRepository: PaymentRepository,
    val paymentCoordinator: PaymentCoordinator,
    private val connectionMonitor: ConnectionMonitor,
    private val analyticsManager: AnalyticsManager,
    private val authPrefs: AuthPrefs,
) : BaseViewModelScreen(), DialogActionListener {


    /**
     * Starts as an empty BankCardParams instead of null. It becomes null after onStop, or when
     * handleNavigationUrl finds no payId, and then checkCardSum has nothing to send.
     */
    private val cardParams = MutableStateFlow<BankCardParams?>(BankCardParams())

    /**
     * Receives the server's error message when a sum check fails with a non-TECH error; no
     * observer for it is exposed here.
     */
    private val sumText = MutableStateFlow("")

    private val sumError = MutableStateFlow(null as Int?)

    /**
     * Once true, handleNavigationUrl treats every further URL as handled. Only reInit sets it back
     * to false.
     */
    private var navigationDone = false

    companion object {
        internal const val BUNDLE_ADD_BANK_URL = "bankAddUrl"
        internal const val BUNDLE_ADD_BANK_PARAMS = "bankAddParams"
        internal const val BUNDLE_ADD_BANK_PAY_ID = "bankAddPayId"
        internal const val BUNDLE_ADD_BANK_BY_DEEPLINK = "bankAddByDeeplinkId"
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.track(BankScreenEvents.addCardOpened())

        // A missing key becomes an empty string, so storeCardParams stores empty fields rather
        // than nulls.
        val url = args.getString(BUNDLE_ADD_BANK_URL) ?: ""
        val params = args.getString(BUNDLE_ADD_BANK_PARAMS) ?: ""
        val payId = args.getString(BUNDLE_ADD_BANK_PAY_ID) ?: ""
        // getBoolean returns false when the key is absent, so a Bundle without this flag takes the
        // stored-params path.
        val localAdding = args.getBoolean(BUNDLE_ADD_BANK_BY_DEEPLINK)
        navigationDone = false
        if (!localAdding) {
            storeCardParams(url, params, payId)
        } else {
            startAddCardFlow()
        }
    }

    override fun onStop() {
        // Clearing to null makes a later or still-pending checkCardSum stop before calling the
        // repository.
        cardParams.value = null
        super.onStop()
    }

    /**
     * Сохранение передданных из экрана привязки карты параметров
     */
    private fun storeCardParams(url: String, params: String, payid: String) {
        cardParams.value = BankCardParams(url = url, params = params, payId = payid)
        analyticsManager.track(BankScreenEvents.cardParamsStored())
    }

    /**
     * (локальная привязка) зауск получения урла и параметров привязки банковской карты
     */
    private fun startAddCardFlow() {
        // The loader is shown before the request starts and is hidden once the result arrives.
        analyticsManager.track(PaymentAnalytics.addCardFlowStarted())
        LoadingIndicator.show(this)
        // The repository call runs on ioDispatcher; the loader and all state changes switch back
        // to uiDispatcher.
        modelScope.launch(ioDispatcher) {
            val result = paymentRepository.addBankCard()
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@BankCardAddViewModel)
                if (result.isSuccess) {
                    val tokenRsSuccess = result.data
                    val resp = tokenRsSuccess?.response
                    val modelParams = resp?.params

                    // A success with an empty or missing params list, or with a blank URL, stores
                    // nothing and shows no error, so cardParams keeps its previous value.
                    if (resp?.params != null && modelParams != null && modelParams.isNotEmpty()) {
                        val url = resp.url
                        if (!url.isNullOrBlank()) {
                            var paymentOrderId = ""
                            var flatParams = ""

                            // For params [Order_IDP=42, Lang=ru] this builds flatParams
                            // "Order_IDP=42&Lang=ru&" with a trailing ampersand, and
                            // paymentOrderId "42". Names and values are inserted unencoded, and a
                            // null value is written by the string template as the text null. If
                            // Order_IDP is absent the payId stays empty; if it repeats, the last
                            // one wins.
                            modelParams.forEach { param ->
                                if (param.name == "Order_IDP") {
                                    paymentOrderId = param.value.orEmpty()
                                }

                                flatParams += "${param.name}=${param.value}&"
                            }

                            storeCardParams(url, flatParams, paymentOrderId)
                        }
                    }
                } else {
                    showAddCardError(result.error)
                }
            }
        }
    }

    /**
     * Обработка ошибки из получения параметров
     */
    private fun showAddCardError(error: NetworkError?) {
        // A null error still shows the same retry dialog as a non-TECH error, only without the
        // networkError details.
        if (error != null) {
            NetworkErrorHandler.handle(error = error)
            val errorCode = EpguErrorMapper.map(error.code)
            // TECH errors get a short generic message. Other codes get a dialog whose action
            // retries startAddCardFlow and whose close leads to the cards list.
            if (errorCode == EpguErrorCode.TECH) {
                UiMessages.show(
                    viewModel = this,
                    message = R.string.default_error_dialog_message,
                    messageType = MessageType.ERROR
                )
            } else {
                val titlePrimary = R.string.bank_add_card_fail
                val subTitle = R.string.common_description_error_with_link
                val titleSecondary = R.string.bank_card_add_toolbar_title
                ErrorDialogs.showErrorDialog(
                    modelScope = this,
                    titlePrimary = titlePrimary,
                    titleSecondary = titleSecondary,
                    networkError = error,
                    subTitle = subTitle,
                    displaySupportButton = false,
                    closeAction = {
                        openCardsAndAccounts()
                    },
                    action = ::startAddCardFlow,
                    paymentNavApi = paymentCoordinator,
                    isAddCardScreen = true,
                    subTitleMarginTop = resourcesProvider.get().getDimensionPixelOffset(R.dimen.padding10)
                )
            }
        } else {
            val titlePrimary = R.string.bank_add_card_fail
            val subTitle = R.string.common_description_error_with_link
            val titleSecondary = R.string.bank_card_add_toolbar_title
            ErrorDialogs.showErrorDialog(
                modelScope = this,
                titlePrimary = titlePrimary,
                titleSecondary = titleSecondary,
                subTitle = subTitle,
                displaySupportButton = false,
                closeAction = {
                    openCardsAndAccounts()
                },
                action = ::startAddCardFlow,
                paymentNavApi = paymentCoordinator,
                isAddCardScreen = true,
                subTitleMarginTop = resourcesProvider.get().getDimensionPixelOffset(R.dimen.padding10)
            )
        }
    }

    /**
     * Сброс ошибки валидации введенной суммы
     */
    fun clearSumError() {
        sumError.value = null
    }

    /**
     * Конторль переходов в процессе привязки карты
     */
    fun handleNavigationUrl(urlNavigation: String): Boolean {
        // After the first match, later redirects are swallowed and never reach the matching below.
        if (navigationDone) {
            return true
        }

        return when {
            // Сохранение PayID переданного с сервиса и переход к валидаци суммы
            urlNavigation.contains("/check") || urlNavigation.contains("/login") -> {
                val payId = cardParams.value?.payId
                cardParams.value = payId?.let { BankCardParams(payId = it) }
                navigationDone = true
                true
            }
            // Возврат в ЛК "Карты и счета"
            urlNavigation.contains("cards-and-accounts") -> {
                paymentCoordinator.openCardsAndAccounts()
                navigationDone = true

                true
            }

            else -> false
        }
    }

    /**
     * Проверка введенной суммы на корректность для подтверждения привязки карты
     * @param sum введенная пользователем сумма
     */
    fun checkCardSum(sum: String) {
        // The loader is shown before the coroutine starts and hidden on every path, including the
        // early exit when cardParams is null.
        LoadingIndicator.show(this)
        // Resets the previous outcome so observers do not keep showing an old error while the new
        // check runs.
        sumText.value = ""
        sumError.value = null
        modelScope.launch(ioDispatcher) {
            val params = cardParams.value ?: run {
                withContext(uiDispatcher) { LoadingIndicator.hide(this@BankCardAddViewModel) }
                return@launch
            }
            val result = paymentRepository.checkCardSum(params.payId, sum)
            withContext(uiDispatcher) {
                if (result.isSuccess) {
                    val tokenRsSuccess = result.data

                    // A successful response that still carries an error field means the sum was
                    // rejected; only the generic sum-error resource is shown, not the server text.
                    if (tokenRsSuccess?.error == null) {
                        analyticsManager.track(PaymentEvents.cardAdded())
                        paymentCoordinator.openCardsAndAccounts()
                    } else {
                        sumError.value = R.string.bank_card_add_sum_error
                    }
                } else {
                    handleSumCheckError(result.error)
                }
                // Hidden only after the outcome has been handled, so navigation or the error state
                // is set while the loader is still visible.
                LoadingIndicator.hide(this@BankCardAddViewModel)
            }
        }
    }

    /**
     * Обработка ошибки проверки суммы
     */
    private fun handleSumCheckError(error: NetworkError?) {
        // A null error shows nothing; the caller then only hides the loader.
        if (error != null) {
            NetworkErrorHandler.handle(error = error)
            val errorCode = EpguErrorMapper.map(error.code)
            if (errorCode == EpguErrorCode.TECH) {
                UiMessages.show(
                    viewModel = this,
                    message = R.string.default_error_dialog_message,
                    messageType = MessageType.ERROR
                )
            } else {
                // Unlike TECH errors, these are reported inline as a sum error, with the server
                // message stored in sumText.
                sumText.value = error.message.orEmpty()
                sumError.value = R.string.bank_card_add_sum_error
            }
        }
    }

    /**
     * [DialogActionListener]
     */
    override fun onDialogAction(actionId: Int, textValue: String) {
        // Only action id 2 is handled; any other id is ignored.
        if (actionId == 2) paymentCoordinator.openSupport()
    }

    /**
     * Демонстрация нижней шторки со сведениями о сохранении карты
     */
    fun showWhySaveCardInfo() {
        BottomSheetManager.show(this, R.string.bank_card_add_why_save,
            R.string.guide_why_save_card_description, R.drawable.ic_rabbit_banner
        )
    }

    /**
     * Переход в ЛК "Карты и счета"
     */
    fun openCardsAndAccounts() {
        paymentCoordinator.openCardsAndAccounts()
    }

    /**
     * [BankCardParams] поток с параметрами ссылки на метод привязки банковской карты
     */
    fun observeCardParams(): StateFlow<BankCardParams?> = cardParams.asStateFlow()

    /**
     * [sumError] поток с текстовой ошибкой результата валидации введенной суммы
     */
    fun observeSumError(): StateFlow<Int?> = sumError.asStateFlow()

    /**
     * [connectionMonitor] статус соединения с сетью
     */
    fun observeConnection(): StateFlow<Boolean> {
        // Each call delegates to ConnectionMonitor; nothing is cached in this view model.
        return connectionMonitor.connectionFlow()
    }

}
