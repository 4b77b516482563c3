/*
 * Shows a receipt for one or several completed payments, loaded from payment history by an id
 * passed in the screen arguments. reInit reads the arguments and calls loadPayment, which fetches
 * the first history page in the background and then, on the UI side, stores the payments in
 * paymentHistory, records analytics and registers every bill number with prePayProcessor. The
 * title, amount, date and per-payment title flows are all derived from paymentHistory, so they
 * update together whenever a load replaces it. An empty response body or a failed load opens the
 * rejected-payment error screen. Leaving through clearPrePay or destroying the model clears the
 * pre-pay and prefs state.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import android.content.res.Resources
import android.os.Bundle
import java.util.Date
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.getString
import ru.obvera.core.presentation.uiConfigs.loading.LoadingState
import ru.obvera.core.presentation.uiConfigs.loading.loadingStart
import ru.obvera.core.presentation.uiConfigs.loading.loadingStop
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.R
import ru.obvera.payment.analytics.PayMethodType
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.screen.OpenPaymentScreen
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment.usecase.PaymentHistoryUseCase
import ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel
import ru.obvera.prefs.payment.PaymentPrefs
import ru.obvera.payment_api.data.model.history.HistoryBody
import ru.obvera.payment_api.data.model.history.HistoryPayment

/**
 * ViewModel for screen "Check"
 */
class CheckViewModel(
    private val resources: Provider<Resources>,
    private val payContract: PayContract,
    private val coordinator: PaymentCoordinator,
    private val paymentHistoryUseCase: PaymentHistoryUseCase,
    private val paymentDetailStorage: PaymentDetailStorage,
    private val prePayProcessor: PrePayProcessor,
    private val analyticsManager: AnalyticsManager,
    private val payPrefs: PaymentPrefs
) : BaseViewModelScreen() {

    /**
     * Holds the loaded payments, replaced on each successful load; every public StateFlow below is
     * computed from it, and each keeps its upstream alive for 5 seconds after the last collector.
     */
    private val paymentHistory = MutableStateFlow<List<HistoryPayment>>(arrayListOf())

    private val checkFormatter = BillTextFormatter(resources.get())

    /**
     * Starts true and is set to false only by the multi branch of reInit; trackPaymentMethodByCode
     * uses it to pick per-bill or per-method analytics.
     */
    private var isMono = true

    private val uiConfig = LoadingState()

    /**
     * An empty list, several payments or a payment without a status all give the generic header;
     * only exactly one payment with a status gets the title built from its lowercased status name.
     */
    val titleState: StateFlow<String> = paymentHistory.transformLatest { history ->

        val state = history.firstOrNull()?.status?.name?.lowercase(Locale.ROOT)

        emit(
            if (history.size == 1 && state != null) getString(
                resources = resources,
                id = R.string.check_title_f,
                state
            )
            else getString(resources, R.string.check_title_header)
        )

    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Also true for an empty list, matching the initial value before any load.
     */
    val singlePaymentFlag: StateFlow<Boolean> =
        paymentHistory.transformLatest { emit(it.size <= 1) }
            .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), true)

    /**
     * Null unless there are at least two payments; each line combines a payment's bill name and
     * its full amount with the fractional part dropped.
     */
    val multiTitles: StateFlow<List<String>?> = paymentHistory.transformLatest { history ->

        val result = if (history.size > 1) {
            history.map { payment ->
                R.string.check_multi_payment_f to payment
            }.map { (resId, payment) ->
                getString(
                    resources,
                    resId,
                    payment.formatBillName(),
                    formatAmountText(payment.fullPaymentAmount)
                )
            }
        } else null

        emit(result)
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Only the first non-null fee is added, and null amounts count as zero: fees [null, 30.0] with
     * amounts [1000.0, 500.0] give 1530.0.
     */
    val amountState: StateFlow<String> = paymentHistory.transformLatest { history ->

        var amount = history.firstOrNull { it.fee != null }?.fee ?: 0.0
        history.forEach { amount += it.amount ?: 0.0 }

        // Whole totals go through formatAmountText, fractional ones keep their kopecks: 3915.164 -> "3 915,16".
        val result = getString(
            resources = resources,
            id = R.string.check_amount_f,
            if (amount.mod(1.0) == 0.0) formatAmountText(amount) else MoneyUtils.format(amount, withSign = false)
        )
        emit(result)
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * An empty list takes the multi branch and goes to formatDates.
     */
    val dateState: StateFlow<String> = paymentHistory.transformLatest { history ->
        emit(
            when (history.size == 1) {
                true -> getString(
                    resources,
                    R.string.check_date_f,
                    history.single().formatBillName()
                )
                false -> checkFormatter.formatDates(history)
            }
        )
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // CHECK_KEY selects mono or multi, and the same id argument is then sent as either the
        // multi id or the mono id.
        val paymentCount = args.getString(CHECK_KEY)
        val paymentId = args.getString(PAYMENT_FOR_CHECK)
        val paymentCode = args.getString(PAYMENT_METHOD).orEmpty()

        // run returns Unit here, so the elvis branch is reached only when the type is not "multi";
        // any value other than "multi" or "mono" starts no load.
        paymentCount.takeIf { it == CHECK_KEY_MULTI }?.run {
            loadPayment(paymentId, null, paymentCode)
            isMono = false
        } ?: paymentCount.takeIf { it == CHECK_KEY_MONO }
            ?.run { loadPayment(null, paymentId, paymentCode) }

    }

    /**
     * Keeps only the text before the first comma of the money format, so a formatted "1 200,00"
     * becomes "1 200".
     */
    private fun formatAmountText(amount: Double): String {
        val formatted = MoneyUtils.formatAsMoney(amount)
        return formatted.substring(0, formatted.indexOf(','))
    }

    /**
     * Uses only the first payment item; when that item or its date is missing, the current date is
     * used instead.
     */
    private fun HistoryPayment.formatBillName() =
        checkFormatter.format(
            paymentItems?.firstOrNull()?.billName,
            paymentItems?.firstOrNull()?.billDateLong ?: Date(),
            DATE_FORMAT
        )

    /**
     * The payment is saved to paymentDetailStorage before navigating, so the detail screen has it
     * available.
     */
    fun openFirstPayment() {
        paymentHistory.value.firstOrNull()?.let {
            paymentDetailStorage.save(it)
            coordinator.navigate(OpenPaymentScreen(checkFormatter, it))
        }
    }

    /**
     * Exactly one of multiId and monoId is non-null, and only the first history page is requested.
     */
    private fun loadPayment(multiId: String?, monoId: String?, paymentCodeParam: String) {
        loadingStart(uiConfig)
        modelScope.launch(ioDispatcher) {
            paymentHistoryUseCase.load(
                HistoryBody(
                    multi = multiId,
                    mono = monoId,
                    currentPage = 1,
                )
            ).onSuccess { response ->
                onUI {
                    // The let ends with Unit so it never yields null; the rejected screen opens
                    // only when the response itself is null, not when its payment list is missing.
                    response?.let {
                        // A missing payment list becomes an empty list, which later makes the mono
                        // analytics branch track nothing.
                        paymentHistory.value = it.response?.payments ?: arrayListOf()
                        trackPaymentMethodByCode(paymentCodeParam)
                        it.response?.payments?.forEach { payment ->
                            payment.paymentItems?.forEach { paymentItem ->
                                prePayProcessor.add(paymentItem.billNumber.orEmpty())
                            }
                        }
                        Unit
                    } ?: showRejectedScreen()
                    // Loading stops on both the success and the rejected path; the failure branch
                    // stops it as well.
                    this@CheckViewModel.loadingStop()
                }
            }.onFailure { throwable ->
                onUI {
                    logAndFail(throwable)
                    this@CheckViewModel.loadingStop()
                }
            }
        }
    }

    /**
     * Every field of the error screen is read from payContract at call time; its back action is
     * hidden, and MOVE_BACK is passed as its navigation.
     */
    private fun showRejectedScreen() {
        coordinator.openErrorScreen(
            state = resources.get().getString(R.string.payment_rejected),
            title = payContract.paymentTitle(),
            codes = payContract.paymentTitleState().value,
            code = payContract.paymentCode(),
            amount = payContract.amountFlow().value.toDouble(),
            description = resources.get().getString(R.string.payment_rejected_message),
            isAvailableBtnTop = true,
            hideBackAction = true,
            errorNavigation = BaseErrorViewModel.ErrorNavigation.MOVE_BACK,
            paymentId = payContract.paymentId()
        )
    }

    /**
     * A failed load is logged and then shown exactly like an empty response.
     */
    private fun logAndFail(throwable: Throwable) {
        Timber.e(throwable)
        showRejectedScreen()
    }

    /**
     * If paymentCodeParam is blank, consider paycode from successfully response
     */
    private fun trackPaymentMethodByCode(paymentCodeParam: String) {
        // Code precedence: the passed argument, then the first loaded payment's method code, then
        // the unknown method name.
        val paymentCode = when (paymentCodeParam.isNotBlank()) {
            true -> paymentCodeParam
            else -> {
                paymentHistory.value.firstOrNull()?.payMethod?.code
                    ?: PayMethodType.UNKNOWN.methodName
            }
        }

        val payMethod = PayMethodType.getFromCode(paymentCode, payPrefs.isMonoAllowed(), payPrefs.isMultiAllowed()).methodName
        // Mono payments are tracked per bill, multi payments by payment method only
        if (isMono) {
            try {
                // firstNotNullOf stops after the first payment because the block returns Unit; on
                // an empty list it throws NoSuchElementException, which is caught below so nothing
                // is tracked.
                paymentHistory.value.firstNotNullOf { firstPayment ->
                    if (payContract.singleBillFlag().value) {
                        PaymentAnalytics.forFirstBill(
                            paymentMethod = payMethod,
                            billType = firstPayment.billType
                        ).run(analyticsManager::track)
                    } else {
                        paymentHistory.value.forEach { historyPayment ->
                            PaymentAnalytics.forBill(
                                paymentMethod = payMethod,
                                billType = historyPayment.billType
                            ).run(analyticsManager::track)
                        }
                    }
                    Unit
                }
            } catch (e: NoSuchElementException) {
            }
        } else {
            // One event per load, regardless of how many payments came back.
            PaymentAnalytics.forMethod(payMethod).run(analyticsManager::track)
        }
    }

    /**
     * clear prePay from manager and leave the check (close icon, Back)
     */
    fun clearPrePay() {
        // The order is clear, then release, then closing the whole flow.
        prePayProcessor.clear()
        prePayProcessor.release()
        coordinator.closeFlow()
    }

    /**
     * An index outside the loaded list is ignored.
     */
    fun openPayment(index: Int) {
        paymentHistory.value.getOrNull(index)?.let {
            paymentDetailStorage.save(it)
            coordinator.navigate(OpenPaymentScreen(checkFormatter, it))
        }
    }

    override fun onDestroy() {
        // Payment prefs are cleared before the base class tears down.
        payPrefs.clear()
        super.onDestroy()
    }

    private companion object {
        /**
         * Keys and values read from the reInit arguments; DATE_FORMAT is the pattern passed to the
         * bill formatter.
         */
        const val CHECK_KEY = "paymentMonoMultiType"
        const val PAYMENT_FOR_CHECK = "paymentId"
        const val PAYMENT_METHOD = "PAYMENT_METHOD"
        const val CHECK_KEY_MULTI = "multi"
        const val CHECK_KEY_MONO = "mono"
        const val DATE_FORMAT = "dd MMMM yyyy"
    }
}
