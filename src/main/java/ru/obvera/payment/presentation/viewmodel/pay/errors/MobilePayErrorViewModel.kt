/*
 * Retries a failed mobile payment from its error screen. After the base class has read the
 * navigation settings, reInit fills the text flows from the screen arguments.
 * onCustomImplementation is reached through performOtherNavigation when the navigation is
 * CUSTOM_IMPLEMENTATION. It builds a PaymentOrder from the chosen pay option and the phone number,
 * builds order items from the stored bills, and sends the body through the use case on the IO
 * dispatcher. On success it switches back to the UI, hides the loader and sends a pay event
 * through the coordinator. isFeeIncluded is shared eagerly, so its latest value is ready whenever
 * a retry starts.
 */
package ru.obvera.payment.presentation.viewmodel.pay.errors

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.loader.hideLoader
import ru.obvera.core.presentation.uiConfigs.loader.showProgress
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment.utils.buildPayTotal
import ru.obvera.payment_api.data.model.commision.PayBody
import ru.obvera.payment_api.data.model.commision.PaymentOrder
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

/**
 * [BaseErrorViewModel] для окна ошибки мобильной оплаты.
 *
 * Умеет повторить платеж с тем же номером телефона и выбранным вариантом оплаты.
 */
class MobilePayErrorViewModel(
    coordinator: PaymentCoordinator,
    private val resources: Provider<Resources>,
    private val payStorage: PayStorage,
    private val payContract: PayContract,
    private val paymentRepository: PaymentRepository,
    private val paymentHelper: PaymentHelper,
    private val useCase: DoPayRequestUseCase
) : BaseErrorViewModel(coordinator) {

    /** Номер телефона, указанный для мобильной оплаты. */
    val mobileNumber: MutableStateFlow<String> = MutableStateFlow("")

    /** Заголовок мобильной оплаты. */
    val mobileTitle: MutableStateFlow<String> = MutableStateFlow("")

    /** Описание мобильной оплаты. */
    val mobileDescription: MutableStateFlow<String> = MutableStateFlow("")

    /** Сообщение об ошибке. */
    val errorMessage: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Признак оплаты с комиссией.
     *
     * Определяет сумму и состав платежа при повторной попытке.
     */
    private val isFeeIncluded: StateFlow<Boolean> = payStorage
        .commissionEnabledFlow
        .stateIn(modelScope, SharingStarted.Eagerly, false)

    /** Заполняет данные мобильной оплаты из аргументов экрана. */
    override fun reInit(args: Bundle) {
        // The base reInit runs first, so the extra bundle and the navigation values are set before
        // this screen's own fields.
        super.reInit(args)
        // A missing key becomes an empty string, and tryEmit on a MutableStateFlow simply replaces
        // the current value.
        mobileNumber.tryEmit(args.getString("mobileNumber") ?: "")
        mobileTitle.tryEmit(args.getString("mobileTitle") ?: "")
        mobileDescription.tryEmit(args.getString("mobileDescription") ?: "")
        errorMessage.tryEmit(args.getString("errorMessage") ?: "")
    }

    /** Повторяет мобильный платёж и при успехе переходит на экран оплаты. */
    override fun onCustomImplementation() {
        // The order is null when no bills are stored or no pay option is chosen; in that case
        // nothing happens and no progress is shown.
        val paymentOrder = buildPaymentOrder()
        if (paymentOrder != null) {
            showProgress()
            val amount = calculateTotalAmount()
            // This is true only when the first stored bill has a non-empty billStorage; a null
            // bill list or an empty billStorage gives false, and then the billStorage argument is
            // left out.
            val hasOrderItems = !(payStorage.getBills()?.get(0)?.billStorage.isNullOrEmpty())
            val orderItems = if (!hasOrderItems) {
                paymentHelper.buildOrderItems(
                    payStorage.getBills(),
                    amount,
                    isFeeIncluded.value
                )
            } else {
                paymentHelper.buildOrderItems(
                    payStorage.getBills(),
                    amount,
                    isFeeIncluded.value,
                    payStorage.getBills()?.get(0)?.billStorage
                )
            }
            val paymentBody = PayBody(paymentOrder, orderItems)

            // The request runs on ioDispatcher inside modelScope, so it does not block the UI
            // thread.
            modelScope.launch(ioDispatcher) {
                useCase.execute(paymentBody)
                    .onSuccess {
                        onUI {
                            // The loader is hidden and navigation happens only when the successful
                            // result is not null.
                            it?.run {
                                hideLoader()
                                navigateToPaymentScreen()
                            }
                        }
                    }.onFailure {
                        // On failure the error goes to handle; hideLoader is not called on this
                        // path.
                        ErrorHandler.handle(this@MobilePayErrorViewModel, it)
                    }
            }
        }
    }

    /** Сумма платежа с комиссией или без неё, в зависимости от [isFeeIncluded]. */
    private fun calculateTotalAmount(): Double = if (isFeeIncluded.value) {
        // With the fee included, the custom amount is used, falling back to 0.0 when it is null;
        // without the fee, the contract's total amount is used.
        payContract.customAmount.value ?: 0.0
    } else {
        payContract.totalAmount.value
    }

    private fun buildPaymentOrder(): PaymentOrder? {
        return if (payStorage.getBills() != null) {
            // If the current pay option or its option is null, the run block is skipped and the
            // order is null.
            val mobileOperator = payContract.payOptionFlow.value
            mobileOperator?.option?.run {
                // The authValue strips spaces, then dashes, then "+7"; for example "+7
                // 912-345-67-89" becomes "+7912-345-67-89", then "+79123456789", then
                // "9123456789". A null fee is sent as an expected fee of 0.0.
                PaymentOrder(
                    hash = hash,
                    payMethodCode = payMethod?.code,
                    paySystemCode = paySystem?.code,
                    expectedFee = fee ?: 0.0,
                    authValue = mobileNumber.value
                        .replace(" ", "")
                        .replace("-", "")
                        .replace("+7", "")
                )
            }
        } else {
            null
        }
    }

    private fun navigateToPaymentScreen() {
        // The event uses the first element of both the bills flow and payDataList, and the pay
        // system code may be null.
        coordinator.sendPayEvent(
            BillTextFormatter(resources.get()).getBillTypeName(payContract.getBillsFlow().value.first().billType),
            mobileNumber.value,
            payContract.getPaymentTitle(),
            payContract.payDataList.value.first().billNumber,
            buildPayTotal(payContract),
            payContract.payOptionFlow.value?.option?.paySystem?.code
        )
    }

    /** Закрывает флоу. */
    fun navigateBack() {
        // Unlike the base moveBack, this only closes the flow and does not call stopPayRequest.
        coordinator.closeFlow()
    }
}
