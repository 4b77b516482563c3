/*
 * Turns a bill feed response passed in the widget's arguments into a payment state and the
 * matching display data, published through state flows the widget observes. reInit feeds
 * applyBillResponse, which classifies the response by error code and first-bill paid flag, fills
 * the bill, error or paid-bill flow for that state, then publishes the state and keeps the
 * response for later downloads. User actions come back through the pay button, pay option,
 * download, dialog, link and bill-id callbacks, which mostly hand off to the coordinator or the
 * download helper. emitBillEvent and onPayOptionSelected do nothing beyond analytics until
 * billFlow holds a bill, and downloadBills does nothing until a response with bills has been
 * applied.
 */
package ru.obvera.payment.presentation.viewmodel.externalWidgets

import android.content.res.Resources
import android.os.Bundle
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.getString
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.loader.showProgress
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.download.downloadFile
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.R
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.core.DownloadHandler
import ru.obvera.payment.core.formatter.BillTextFormatter2
import ru.obvera.payment.data.bills.model.BillInfo
import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.domain.ErrorData
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.navigation.openPayment
import ru.obvera.payment.presentation.view.externalWidgets.OuterPayWidget
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.BillFeedResponse
import ru.obvera.payment_api.data.model.response.toGeneralBill
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.dialogs.listeners.LinkClickListener

/**
 * Вьюмодель для внешнего виджета
 * */
class OuterPayWidgetViewModel(
    private val resources: Provider<Resources>,
    private val repository: PaymentRepository,
    private val coordinator: PaymentCoordinator,
    private val analyticsManager: AnalyticsManager,
    private val networkPrefs: NetworkPrefs,
    private val cookiesForWebForm: CookiesForWebForm
) : BaseViewModelWidget(), LinkClickListener,
    DialogActionListener {

    /**
     * Starts as OTHER_ERROR and stays so until reInit applies a response.
     */
    private val paymentStateFlow = MutableStateFlow(BillPaymentState.OTHER_ERROR)
    private val billFlow = MutableStateFlow<BillInfo?>(null)
    private val errorDataFlow = MutableStateFlow<ErrorData?>(null)
    private val billInfoFlow = MutableStateFlow<OuterPayBillInfo?>(null)
    private val billIdFlow = MutableStateFlow<Long?>(null)
    private val widgetTypeFlow = MutableStateFlow(OuterPayWidget.Companion.WidgetType.WIDGET_ITEM)
    private val messageFactory = BillTextFormatter2(resources.get())

    /**
     * Error codes that computeBillState maps to ERROR_PAID.
     */
    private val paidErrorCodes = arrayOf("22", "23")
    /**
     * Error codes that computeBillState maps to ERROR; codes 6 to 9 are absent here, so they yield
     * OTHER_ERROR even though buildErrorData gives them service-unavailable text.
     */
    private val retryableErrorCodes = arrayOf(
        "1",
        "2",
        "3",
        "4",
        "5",
        "10",
        "11",
        "13",
        "15",
        "16",
        "17",
        "18",
        "19",
        "20",
        "25"
    )


    /**
     * Its default action shows a completion message through the view model; emitBillEvent turns
     * default use on and resetDownloadLoading turns it off.
     */
    private val onDownloadSuccess = DownloadHandler().apply {
        setDefaultAction {
            this@OuterPayWidgetViewModel.showMessage(
                resources.getString(R.string.pay_invoice_download_completed))
        }
    }
    private val onDownloadError = DownloadHandler().apply {
        setDefaultAction {
            this@OuterPayWidgetViewModel.showMessage(
                resources.getString(R.string.pay_invoice_download_error))
        }
    }

    /**
     * Each getter returns the mutable flow itself, so callers can also write to it, as reInit does
     * for the widget type.
     */
    fun getPaymentState(): MutableStateFlow<BillPaymentState> = paymentStateFlow

    fun getBillFlow(): MutableStateFlow<BillInfo?> = billFlow

    fun getErrorDataFlow(): MutableStateFlow<ErrorData?> = errorDataFlow

    fun getBillInfoFlow(): MutableStateFlow<OuterPayBillInfo?> = billInfoFlow

    fun getBillIdFlow(): MutableStateFlow<Long?> = billIdFlow

    fun getWidgetTypeFlow(): MutableStateFlow<OuterPayWidget.Companion.WidgetType> = widgetTypeFlow

    /**
     * A missing widget type keeps the previous value, WIDGET_ITEM by default; a missing response
     * is still applied, giving error code "0" and state READY_TO_PAY with no bill published.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        args.getParcelable<OuterPayWidget.Companion.WidgetType>("outer_widget_type_key")?.let {
            getWidgetTypeFlow().value = it
        }
        applyBillResponse(args.getParcelable("outer_widget_bill_response_data_key"))
    }

    /**
     * publishState runs before paymentStateFlow changes, so observers reacting to the new state
     * find its data already filled; lastBillResponse is what downloadBills reads.
     */
    private fun applyBillResponse(response: BillFeedResponse?) {
        showLoading()
        val state = computeBillState(response)
        publishState(state, response)
        paymentStateFlow.value = state
        lastBillResponse = response
        hideLoading()
    }

    /**
     * A missing error code counts as "0", and only the first bill's isPaid is consulted. Example:
     * code "22" gives ERROR_PAID, no error with a paid first bill gives PAID, code "6" gives
     * OTHER_ERROR.
     */
    private fun computeBillState(response: BillFeedResponse?): BillPaymentState {
        val errorCode = response?.error?.errorCode ?: "0"
        val billPaid = response?.response?.bills?.firstOrNull()?.isPaid == true
        return when {
            errorCode in retryableErrorCodes -> BillPaymentState.ERROR
            errorCode in paidErrorCodes -> BillPaymentState.ERROR_PAID
            errorCode == "0" -> if (billPaid) BillPaymentState.PAID else BillPaymentState.READY_TO_PAY
            else -> BillPaymentState.OTHER_ERROR
        }
    }

    /**
     * billIdFlow is overwritten for every state, with the first paid id of the first bill or null.
     * Other flows are only written for their own state, so a bill published earlier remains in
     * billFlow after a later ERROR.
     */
    private fun publishState(state: BillPaymentState, response: BillFeedResponse?) {
        val generalBill = response?.response?.bills?.firstOrNull()?.toGeneralBill()
        billIdFlow.value = generalBill?.paidIds?.firstOrNull()?.id
        when (state) {
            BillPaymentState.READY_TO_PAY, BillPaymentState.PAID -> {
                // With no bill in the response, billFlow keeps whatever it held before.
                generalBill?.let {
                    getBillFlow().value =
                        BillInfo(resources, messageFactory, it, response?.response?.hasUnidentifiedBills)
                }
            }

            BillPaymentState.ERROR -> {
                errorDataFlow.value = buildErrorData(response)
            }

            BillPaymentState.ERROR_PAID -> {
                billInfoFlow.value = buildBillInfo(response)
            }

            BillPaymentState.OTHER_ERROR -> {
                errorDataFlow.value = buildErrorData(response)
            }
        }
    }

    /**
     * Reads the raw first bill rather than its general form; returns null when there are no bills.
     */
    private fun buildBillInfo(response: BillFeedResponse?): OuterPayBillInfo? {
        val bills = response?.response?.bills ?: return null
        val bill = bills.getOrNull(0) ?: return null
        val billIdFromPaid = bill.paidIds?.getOrNull(0)?.id
        return OuterPayBillInfo(
            bill.billName,
            bill.amount,
            bill.getOriginalAmount(),
            billIdFromPaid
        )
    }

    /**
     * The error code picks a title and message pair, with "13" having an empty message. When the
     * response reports unidentified bills, that pair is discarded and the service-unavailable
     * title with buildErrorDescription is used for any code.
     */
    private fun buildErrorData(response: BillFeedResponse?): ErrorData {
        val (title, message) = when (response?.error?.errorCode) {
            "1" -> resources.getString(R.string.outer_pay_not_possible_to_pay_title) to
                    resources.getString(R.string.outer_pay_not_possible_to_pay_message)

            "13" -> resources.getString(R.string.outer_pay_cancelled_message) to ""

            "17" -> resources.getString(R.string.outer_pay_error_service_unavailable) to
                    resources.getString(R.string.outer_pay_error_service_unavailable_description)

            "18" -> resources.getString(R.string.outer_pay_not_possible_to_pay_title) to
                    resources.getString(R.string.outer_pay_not_possible_to_pay_message)

            "25" -> {
                // Due date of the first bill; when absent, formatDueDate inserts an empty string
                // into the title.
                val dueDate = response?.response?.bills?.firstOrNull()?.actualBeforeDate
                resources.getString(
                    R.string.outer_pay_expired_to_pay_title_f,
                    formatDueDate(dueDate)
                ) to
                        resources.getString(R.string.outer_pay_expired_to_pay_message)
            }

            "10", "11", "6", "7", "8", "9" -> resources.getString(R.string.outer_pay_error_service_unavailable_pay) to
                    buildErrorDescription(response)

            "-1" ->
                resources.getString(R.string.outer_pay_error_info_unavailable_title) to
                        resources.getString(R.string.outer_pay_error_info_unavailable_description)

            else -> resources.getString(R.string.outer_pay_error_title_other_error) to
                    resources.getString(R.string.outer_pay_server_error_message)
        }
        val hasUnidentified = response?.response?.hasUnidentifiedBills == true
        return if (hasUnidentified) {
            ErrorData(
                title = resources.getString(R.string.outer_pay_error_service_unavailable_pay),
                message = buildErrorDescription(response),
                drawableId = 0,
                errorCode = response?.error?.errorCode
            )
        } else {
            ErrorData(
                title = title,
                message = message,
                drawableId = 0,
                errorCode = response?.error?.errorCode
            )
        }
    }

    /**
     * A missing or blank number on the first bill selects the generic description; otherwise the
     * number is inserted into the formatted variant.
     */
    private fun buildErrorDescription(response: BillFeedResponse?): String {
        val number = response?.response?.bills
            ?.firstOrNull()
            ?.billNumber
            ?.takeIf { !it.isNullOrBlank() }
        return if (number == null) {
            resources.getString(R.string.outer_pay_error_service_unavailable_pay_description)
        } else {
            resources.getString(
                R.string.outer_pay_error_service_unavailable_pay_description_f,
                number
            )
        }
    }

    /**
     * Two-digit day, month and year separated by dots; null becomes an empty string.
     */
    private fun formatDueDate(date: Date?): String {
        if (date == null) {
            return ""
        }
        return DateFormatter.format(date, "dd.MM.yy")
    }

    /**
     * Written only by applyBillResponse; downloadBills returns early while it is null.
     */
    private var lastBillResponse: BillFeedResponse? = null

    /**
     * Created with default settings, so there is no replay: emit suspends until current collectors
     * take the bill, and an event emitted with no collector is lost.
     */
    private val billEvents = MutableSharedFlow<BillInfo>()
    private val billEventsFlow = billEvents.asSharedFlow()

    fun getBillEventsFlow(): SharedFlow<BillInfo> = billEventsFlow

    /**
     * The pay-click analytics event is sent even without a bill; the emission runs in modelScope
     * because emit suspends.
     */
    fun emitBillEvent() {
        analyticsManager.sendEvent(PaymentAnalytics.payButtonClick())
        billFlow.value?.let { bill ->
            modelScope.launch {
                onDownloadSuccess.setUseDefaultAction(true)
                onDownloadError.setUseDefaultAction(true)
                billEvents.emit(bill)
            }
        }
    }

    /**
     * Reverts the default-action switch that emitBillEvent turns on.
     */
    fun resetDownloadLoading() {
        onDownloadSuccess.setUseDefaultAction(false)
        onDownloadError.setUseDefaultAction(false)
    }

    /**
     * Analytics falls back to NONE when no type matches, while openPayment receives the lookup
     * result as is, possibly null. Only the single current bill's id is passed, and nothing opens
     * without a bill.
     */
    fun onPayOptionSelected(payOption: PayOption) {
        val payOptionType = PayOptionType.findByOption(payOption)
        analyticsManager.sendEvent(
            PaymentAnalytics.payOptionSelected(
                payOptionType ?: PayOptionType.NONE,
                payOption.isMir()
            )
        )
        billFlow.value?.let {
            coordinator.openPayment(
                listOf(it.bill.billId),
                it.unitsProvider,
                PayOptionType.findByOption(payOption),
                payOption
            )
        }
    }

    /**
     * Each call replaces both handlers' actions with ones that report through the given callback,
     * with INFO on success and ERROR on failure.
     */
    fun downloadBills(snackbarCallback: (message: String, type: MessageType) -> Unit) {
        val response = lastBillResponse?.response ?: return
        val bills = response.bills
        if (bills.isNullOrEmpty()) {
            return
        }
        onDownloadSuccess.setAction {
            snackbarCallback(resources.getString(R.string.pay_invoice_download_completed), MessageType.INFO)
        }
        onDownloadError.setAction {
            snackbarCallback(resources.getString(R.string.pay_invoice_download_error), MessageType.ERROR)
        }
        downloadFile {
            showProgress()
            // The base URL is joined with no separator, so it must end in a slash. Example: bills
            // 5 and 7 give "api/pay/v1/bill/get/pdf?billIds=5,7" after the base, and file name
            // "bill_5,7.pdf".
            url(
                "${networkPrefs.getBaseUrl()}api/pay/v1/bill/get/pdf?billIds=${
                    bills.joinToString(",") {
                        it.billId.toString()
                    }
                }"
            )
            // Sends the web-form cookies with the request.
            cookies(cookiesForWebForm.cookiesForWebForm)
            fileName("bill_${bills.joinToString(",") { it.billId.toString() }}.pdf")
            title("bill_${bills.joinToString(",") { it.billId.toString() }}")
            notificationVisibility(1)

            // Cancel, success and error each hide loading; only success and error notify a
            // handler.
            onCancel {
                hideLoading()
            }

            onSuccess { _, _ ->
                hideLoading()
                onDownloadSuccess.notifyResult()
            }

            onError {
                hideLoading()
                onDownloadError.notifyResult()
            }
        }
    }

    /**
     * Обработка событий из диалоговых окон
     * */
    override fun onDialogAction(index: Int, textValue: String) {
        // Only the action at index 0 is handled; other indices are ignored.
        if (index == 0) {
            analyticsManager.sendEvent(PaymentAnalytics.dialogActionClick())
            coordinator.openPayments()
        }
    }

    override fun onLinkClicked(link: String, textValue: String) {
        coordinator.openLink(link)
    }

    /**
     * Uses the first paid id of the first bill set by publishState; nothing opens while it is
     * null.
     */
    fun onBillIdClick() {
        val billId = billIdFlow.value
        if (billId != null) {
            coordinator.openPaymentDetails(billId.toString())
        }
    }
}
