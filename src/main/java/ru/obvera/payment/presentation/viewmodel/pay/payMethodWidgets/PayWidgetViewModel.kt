/*
 * Base view model for a payment-method widget. It makes itself the current widget in the shared
 * PayContract and asks the repository for the commission on the first bill. It merges the returned
 * fees, hashes and pay-system codes into the stored pay options, then sends a pay request built
 * from a subclass's PaymentOrder or from a new-card order. PayContract holds the shared state:
 * flags, error texts, amounts and the payment response are written there for the UI to read.
 * Requests run on ioDispatcher inside modelScope. API error codes from both the commission
 * response and the pay request are mapped to commission errors, bill errors, unavailability or the
 * payment error screen.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets

import android.content.res.Resources
import android.os.Bundle

import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.DialogConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingState
import ru.obvera.core.presentation.uiConfigs.loading.hideLoader
import ru.obvera.core.presentation.uiConfigs.loading.showLoader
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.api.ApiException
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.gosuslugi_core.presentation.error.handleError
import ru.obvera.payment.R
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.core.state.NewCardPaymentHelper
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.domain.PayAvailability
import ru.obvera.payment.errors.processing.widget.PayWidgetErrorProcessor
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment.utils.createPayBody
import ru.obvera.payment.utils.tryAgain
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.payment_api.data.model.commision.PayBodySumm
import ru.obvera.payment_api.data.model.commision.PaymentOrder
import ru.obvera.payment_api.data.model.commision.PaymentResponse
import ru.obvera.payment_api.data.model.commision.payment.CommissionPaymentOrderItem
import ru.obvera.payment_api.data.model.commision.payment.PaymentCommissionBody
import ru.obvera.payment_api.data.model.commision.payment.PaymentCommissionInfo
import ru.obvera.payment_api.data.model.commision.payment.PaymentCommissionResponse
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.profile_api.validation.controller.ValidationController

/**
 * Модель представления для виджитов
 */
abstract class PayWidgetViewModel(
    protected val resources: Provider<Resources>,
    protected val payStorage: PayStorage,
    val payContract: PayContract,
    val paymentRepository: PaymentRepository,
    private val paymentHelper: PaymentHelper,
    protected val deviceInfo: DeviceInfo,
    val coordinator: PaymentCoordinator,
    protected val newCardPaymentHelper: NewCardPaymentHelper,
    protected val payWidgetErrorProcessor: PayWidgetErrorProcessor,
    protected val analyticsManager: AnalyticsManager,
    protected val doPayRequestUseCase: DoPayRequestUseCase
) : BaseViewModelWidget(), PayMethodWidget {

    /**
     * Сотояние загрузки [LoadingConfig]
     */
    override val loading: MutableStateFlow<LoadingConfig?> = payWidgetErrorProcessor.loading

    /**
     * Событие показа диалога об ошибках
     */
    override val dialogEvent: MutableStateFlow<Event<DialogConfig>?> = payWidgetErrorProcessor.dialogEvent

    /**
     * Fixed at false here; an override member stays open in Kotlin, so a subclass can override it
     * again.
     */
    override val isReady: Boolean = false

    //region Компания

    private val commissionEnabled = payStorage.commissionEnabledFlow
        .stateIn(
            modelScope,
            SharingStarted.Eagerly,
            true
        )

    //endregion Компания

    private val errorMessageHelper = BillTextFormatter(resources.get())


    /**
     * Делает виджет текущим в контракте оплаты и передает контроллер валидации
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        // The widget becomes the contract's current widget before validate and refresh write form
        // validity and pay options through that same contract.
        payContract.currentWidget.value = this
        validate(payContract.validationController)
        // Комиссия способа и итог с ней видны до нажатия «Оплатить».
        refresh()
    }

    /**
     * The default clears the controller and marks the form valid unconditionally; it is open, so a
     * subclass can replace it.
     */
    protected open fun validate(validationController: ValidationController) {
        validationController.clear()
        payContract.formValid.value = true
    }

    /** Платёж начат: прежние ошибки сброшены. */
    protected fun preparePayment() {
        // Errors are cleared before the in-progress flag is raised, so an error left from an
        // earlier attempt is not visible once the payment starts.
        resetPaymentState()
        payContract.paymentInProgress().value = true
    }

    /**
     * Сбросить состояние оплаты (ошибки)
     */
    fun resetPaymentState() {
        // A hidden flag with an empty message is the no-error state; showErrorMessage sets both
        // the other way.
        payContract.isErrorVisible.value = false
        payContract.errorMessage.value = ""
    }

    /**
     * Проверить и отправить аналитику
     */
    fun reportAnalytics(isCompanyPayment: Boolean? = null) {
        // Nothing is sent when no option is selected. An option not matched by
        // PayOptionType.findByOption is reported as NONE, and isCompanyPayment is passed through
        // as given, null by default.
        payContract.selectedPayOption.value?.let { selectedPayOption ->
            val settledPayOption = PayOptionType.findByOption(selectedPayOption) ?: PayOptionType.NONE
            analyticsManager.sendEvent(
                PaymentAnalytics.paymentMethodSelected(
                    settledPayOption,
                    isCompanyPayment
                )
            )
        }
    }

    /**
     * [PaymentOrder] который необходимо создать в реализации
     */
    abstract fun getPaymentOrder(): PaymentOrder?

    /**
     * Обновляет способы оплаты и, если указаны данные новой карты, отправляет оплату
     */
    override fun submitPayment() {
        // Without new-card data the call only refreshes commissions and marks options ready. With
        // it, the commission refresh runs first, and then a new-card order is paid without a
        // loader. Its commission amount becomes the fee of the stored new-card option, and
        // onOrderCreated continues the flow.
        if (payContract.newCardData.value.isNullOrEmpty()) {
            updatePayOptions { payContract.isPayOptionsReady.value = true }
        } else {
            updatePayOptions {
                requestPayment(onSuccess = {
                    payContract.setPaymentResponse(it)
                    payStorage.payOptions?.firstOrNull { option -> option.isNewCardPayOption() }
                        ?.fee = it.response.comissionInfo?.comissionAmount
                    payContract.isPayOptionsReady.value = true
                    onOrderCreated(it)
                }, paymentOrder = newCardPaymentHelper.createPaymentOrder(), showLoading = false)
            }
        }
    }

    /** Заказ [response] создан: оплата идёт дальше своим способом (новая карта — к банку карты). */
    protected open fun onOrderCreated(response: PaymentResponse) = Unit

    /**
     * Same as submitPayment when there is no new-card data: commissions are refreshed, then
     * options are marked ready.
     */
    override fun refresh() = updatePayOptions { payContract.isPayOptionsReady.value = true }

    /**
     * onDone runs only after a commission response with data arrives. If createCommissionBody
     * returns null, or the request fails and is not retried, onDone never runs and
     * isPayOptionsReady is left unchanged.
     */
    private fun updatePayOptions(onDone: (() -> Unit)?) {
        fetchCommissionInfo { commissionResponse ->
            payContract.setCommissionInfo(commissionResponse)
            // Each returned option updates the first stored option it matches by isSame. Returned
            // options with no stored match are ignored, and a null stored list skips them all.
            commissionResponse.payOptions.forEach { payOption ->
                payStorage
                    .payOptions
                    ?.firstOrNull {
                        it.isSame(payOption)
                    }
                    ?.let {
                        it.fee = payOption.fee
                        it.hash = payOption.hash
                        // Only options flagged needUpdatePaySystem take the returned pay-system
                        // code, and only when both sides have a pay system; a missing returned
                        // paySystem leaves the stored one as is.
                        if (it.needUpdatePaySystem) {
                            val paySystem = payOption.paySystem ?: return@let
                            it.paySystem?.code = paySystem.code
                        }
                    }
            }
            // Called after all fees are merged, so whatever reacts to isPayOptionsReady reads the
            // updated fees.
            onDone?.invoke()
        }
    }

    /**
     * Выполнить метод отправки оплаты
     */
    fun requestPayment(
        onSuccess: (PaymentResponse) -> Unit,
        paymentOrder: PaymentOrder? = null,
        showLoading: Boolean = true
    ) {
        (paymentOrder ?: getPaymentOrder())
            ?.let {
                // Reached only when an order exists, either from the argument or from
                // getPaymentOrder; otherwise the elvis at the end of the chain just resets the
                // error state and nothing is sent.
                if (showLoading) {
                    showLoader(LoadingState())
                }
                // commissionEnabled follows the storage's flag from the view model's start.
                val commissionAmount = if (commissionEnabled.value) {
                    // commissionEnabled starts as true until the storage flow emits, so early
                    // calls use customAmount; when it is false, the full totalAmount is sent
                    // instead.
                    payContract.customAmount.value
                } else {
                    payContract.totalAmount.value
                }

                // Built on the calling thread before the coroutine starts, so the amounts and the
                // flag are those read at the moment of the call.
                val payBody = createPayBody(
                    payStorage,
                    it,
                    commissionAmount,
                    commissionEnabled.value,
                    paymentHelper
                )

                modelScope.launch(ioDispatcher) {
                    // The request runs on ioDispatcher; the success, code "17" and general-failure
                    // branches switch to onUI before writing the contract.
                    val result = doPayRequestUseCase.execute(payBody)
                    // A successful result with a null response still hides the loader but skips
                    // onSuccess; the order made is the contract's payment (its check, its bank's return address).
                    if (result.isSuccess) {
                        val response = result.getOrNull()
                        onUI {
                            response?.let { payContract.setPaymentResponse(it); onSuccess(it) }
                            this@PayWidgetViewModel.hideLoader()
                        }
                    }
                    // On success exceptionOrNull is null, so none of the branches below run; a
                    // failure reaches exactly one of them.
                    val error = result.exceptionOrNull()
                    // Code "17" shows the commission error with a close-payment action. Other
                    // errors go to the error processor or to the general error message.
                    if (error is ApiErrorException && error.apiError?.errorCode?.let { it in(arrayOf("17")) } == true) {
                        onUI {
                            // The text is cleared before the flag is raised and set again
                            // afterwards, so collectors of commissionErrorText see a change even
                            // when the message equals the previous one.
                            payContract.commissionErrorText.value = ""
                            payContract.isCommissionError.value = true
                            payContract.payAvailability.value = PayAvailability()
                            payContract.commissionErrorText.value =
                                resources.get().getString(R.string.pay_error_commission)
                            payContract.setErrorAction {
                                coordinator.closePayment()
                            }
                            // Clears the general error so that only the commission error is shown.
                            resetPaymentState()
                            this@PayWidgetViewModel.hideLoader()
                        }
                    } else if (error is ApiErrorException && error.apiError != null) {
                        // The string error code becomes an Int for ApiException; a non-numeric
                        // code gives null.
                        val apiError = error.apiError
                        apiError?.let {
                            payContract.onPaymentFailed()
                            payWidgetErrorProcessor.processError(
                                ApiException(apiError.errorCode.toIntOrNull(), apiError)
                            )
                            this@PayWidgetViewModel.hideLoader()
                        }
                    } else if (error != null) {
                        // Any other failure, including an ApiErrorException whose apiError is
                        // null, shows the general payment error text.
                        onUI {
                            payContract.onPaymentFailed()
                            showErrorMessage(resources.get().getString(R.string.pay_error_payment_exception))
                            this@PayWidgetViewModel.hideLoader()
                        }
                    }
                }
            } ?: resetPaymentState()
    }

    /**
     * Создает [PaymentCommissionBody] для запроса комиссии
     */
    open fun createCommissionBody(): PaymentCommissionBody? {
        val billDataList = payContract.payDataList.value
        // With no bill yet (a way to pay chosen before the bills load), no commission is asked:
        // the bills' load asks it again. When commission is enabled, the amount is customAmount;
        // otherwise it is the first summ of the first bill.
        val billData = billDataList.firstOrNull() ?: return null
        val billId = billData.billId
        // A missing summ id becomes an empty string; the bill id and the summ both come from the
        // same first bill.
        val summId = billDataList.firstOrNull()?.billSumm?.firstOrNull()?.summId ?: ""
        val commissionAmount = if (commissionEnabled.value) {
            payContract.customAmount.value
        } else {
            // Example: with commission disabled and a first summ of 150.0, the amount is 150.0. If
            // there are no summs, or customAmount is null while commission is enabled, it is 0.0.
            billDataList.firstOrNull()?.billSumm?.firstOrNull()?.summ
        } ?: 0.0

        // Only the first bill and its first summ go into the body, together with the device OS
        // version and manufacturer.
        val body = PaymentCommissionBody(
            CommissionPaymentOrderItem(
                billId,
                PayBodySumm(summId, commissionAmount)
            ),
            deviceInfo.osVersion,
            deviceInfo.manufacturer
        )
        return body
    }

    private fun fetchCommissionInfo(onResult: (PaymentCommissionInfo) -> Unit) {
        // A null body ends the call with no request and no callback.
        val body = createCommissionBody() ?: return
        modelScope.launch(ioDispatcher) {
            val result = paymentRepository.getCommission(body)
            withContext(uiDispatcher) {
                if (result.isSuccess) {
                    handleCommissionResponse(result, onResult)
                } else {
                    // On failure the error is handled first; result.tryAgain() then decides
                    // whether the same result's data is still passed on to
                    // handleCommissionResponse.
                    result.error?.let {
                        handleError(it)
                        if (result.tryAgain()) {
                            handleCommissionResponse(result, onResult)
                        }
                    }
                }
            }
        }
    }

    private fun handleCommissionResponse(
        result: NetworkResult<PaymentCommissionResponse>,
        onResult: (PaymentCommissionInfo) -> Unit
    ) {
        // A result without data does nothing: there is no onCommissionLoaded call and no callback.
        // With data, options are merged through onResult before handlePaymentError maps any error
        // code carried in the same response.
        result.data?.let { response ->
            payContract.onCommissionLoaded()
            onResult(response.response)
            handlePaymentError(response)
        }
    }

    /**
     * Показать ошибку общую ошибку
     */
    protected open fun showErrorMessage(message: String) {
        // The counterpart of resetPaymentState; it is open so a subclass can show the message
        // another way.
        payContract.errorMessage.value = message
        payContract.isErrorVisible.value = true
    }

    /**
     * Общий обработчик ошибок для [PaymentCommissionResponse]
     */
    protected fun handlePaymentError(exception: ApiResponse) {
        // Codes: "7" gives the commission error with a close action, "3004" a bill error, "5"
        // unavailability, and "1" to "4" the payment error screen. Any other non-null error gives
        // the card commission error; a null error does nothing.
        when (exception.error?.errorCode) {
            "7" -> {
                payContract.commissionErrorText.value = ""
                payContract.isCommissionError.value = true
                payContract.commissionErrorText.value =
                    resources.get().getString(R.string.pay_error_commission)
                payContract.setErrorAction {
                    coordinator.closePayment()
                }
            }
            "3004" -> {
                // A commission response always shows the bill error. Other responses skip it when
                // the first stored bill is FNS or FSSP.
                if (exception is PaymentCommissionResponse) {
                    payContract.showBillError()
                } else {
                    if (payStorage.payDataList
                            ?.firstOrNull()?.billType == BillType.FNS || payStorage.payDataList
                            ?.firstOrNull()?.billType == BillType.FSSP
                    ) {
                    } else {
                        payContract.showBillError()
                    }
                }
            }
            "5" -> {
                payContract.isPaymentUnavailable.value = true
            }
            "1", "2", "3", "4" -> {
                payContract.onPaymentFailed()
                // payDataList.value.first() throws on an empty list, so this branch depends on at
                // least one bill being loaded.
                coordinator.showPaymentError(
                    resources.get().getString(R.string.pay_error_payment_exception),
                    payContract.errorId,
                    payContract
                        .payDataList
                        .value
                        .first().description,
                    payContract.document,
                    payContract
                        .totalAmount
                        .value,
                    resources.get().getString(R.string.payment_pay_internal_error),
                    false,
                    false,
                    true,
                    "linkToPso",
                    cashbackSum = payContract.cashbackSum,
                    isRevert = true
                )
            }
            else -> {
                // Differs from code "7" only in the message resource, pay_card_error_commission.
                if (exception.error != null) {
                    payContract.commissionErrorText.value = ""
                    payContract.isCommissionError.value = true
                    payContract.commissionErrorText.value =
                        resources.get().getString(R.string.pay_card_error_commission)
                    payContract.setErrorAction {
                        coordinator.closePayment()
                    }
                }
            }
        }
    }

    companion object

}
