/*
 * Abstract base view model for bill-details screens: subclasses load and render a bill, while this
 * class keeps the screen's state flows and drives payment, address checks and invoice download.
 * reInit reads the bill id and flags from the arguments. showPayData stores the loaded BillData in
 * payStorage, picks the screen to show, then loadUserAddress builds the BillUiState that
 * onPayAction later consults. awaitingAddressResult is set by the address pickers and consumed in
 * onStart, and isPaymentInProgress is set by startPayment and read by prePayListener. The variants
 * dialog switches the two DownloadHandler triggers between its own callbacks and the default
 * messages.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.domain.Address
import ru.obvera.address_api.utils.mappers.AddressMapper
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.view.setDismissListener
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.uiConfigs.ErrorAlert
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.download.downloadFile
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.R
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.core.DownloadHandler
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.core.pay.prepay.PayCallback
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.data.wrappers.BillSource
import ru.obvera.payment.domain.BillDomainModel
import ru.obvera.payment.domain.ErrorData
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.navigation.openPayment
import ru.obvera.payment.presentation.view.dialogs.payDialogs.OtherPayVariantsDialog
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.utils.getInvoiceFileName
import ru.obvera.payment.utils.isAddressRequired
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.BillData
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.permissions.api.PermissionType
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository

abstract class PayDataViewModel(
    private val activity: Provider<AppCompatActivity>,
    private val prePayProcessor: PrePayProcessor,
    private val payStorage: PayStorage,
    private val coordinator: PaymentCoordinator,
    private val networkPrefs: NetworkPrefs,
    private val cookiesForWebForm: CookiesForWebForm,
    private val payContract: PayContract,
    private val analyticsManager: AnalyticsManager,
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs,
    val resources: Provider<Resources>
) : BaseViewModelScreen() {


    /**
     * Reports a finished invoice download. Its default action shows the completion message through
     * this view model, startDownloadInvoice swaps in the dialog's callback, and
     * showOtherPayVariants tells it whether the dialog is on screen.
     */
    private var _invoiceSuccessTrigger = DownloadHandler().apply {
        setDefaultAction {
            this@PayDataViewModel.showMessage(resources.get().getString(R.string.pay_invoice_download_completed))
        }
    }

    /**
     * Same as the success trigger, but for failed downloads: it defaults to the error message and
     * is notified from the download's onError.
     */
    private var _invoiceErrorTrigger = DownloadHandler().apply {
        setDefaultAction {
            this@PayDataViewModel.showMessage(resources.get().getString(R.string.pay_invoice_download_error))
        }
    }

    /**
     * Set by startPayment and read then cleared by prePayListener, so a pre-pay result that
     * arrives after payment has started neither opens the variants dialog nor shows an error.
     */
    private var isPaymentInProgress: Boolean = false

    /**
     * Set when an address editor is opened; the next onStart clears it and reloads the bill
     * instead of calling onRestoreWithoutReload.
     */
    private var awaitingAddressResult = false

    /**
     * Filled from the "billId" argument in reInit, 0 when absent; reloadBillData, handlePayOption
     * and loadBillUi all use it as is.
     */
    private var billId: Long = 0L

    /**
     * Non-null while the variants dialog is open: it stops showOtherPayVariants from opening a
     * second copy and is cleared by the dialog's dismiss listener.
     */
    private var _otherPayVariantsDialog: OtherPayVariantsDialog? = null

    protected val billTitleFormatter = BillTextFormatter(resources.get())

    /**
     * Used as the label for payment analytics events and the bill screen event.
     */
    private fun getBillTitle(): String = billTitleFormatter.getBillTypeName(getBillType())

    abstract val billStatus: StateFlow<BillDomainModel>

    abstract fun loadBill(billId: Long)

    abstract fun showBill(bill: PayData)

    abstract fun getBillType(): BillType

    private val _billUiState = MutableStateFlow(BillUiState())
    val billUiState = _billUiState.asStateFlow()
    private val _loadingBill = MutableStateFlow(false)
    val loadingBill = _loadingBill.asStateFlow()
    private val _processing = MutableStateFlow(false)
    val processing = _processing.asStateFlow()
    private val _canPayBill = MutableStateFlow(true)
    val canPayBill = _canPayBill.asStateFlow()
    private val _fsspAmount = MutableStateFlow<Double?>(null)
    val fsspAmount = _fsspAmount.asStateFlow()
    private val _isDialogVisible = MutableStateFlow<Boolean?>(null)
    val isDialogVisible = _isDialogVisible.asStateFlow()
    private val _callPhoneRequest = MutableStateFlow<Pair<Boolean, String>?>(null)
    val callPhoneRequest = _callPhoneRequest.asStateFlow()

    protected fun setProcessing(isProcessing: Boolean) {
        _processing.value = isProcessing
    }

    /**
     * A null argument is treated as false, so the loading flow never holds null.
     */
    protected fun setLoading(isLoading: Boolean?) {
        _loadingBill.value = isLoading ?: false
    }

    /**
     * If the bill UI state reports isLoaded, the action is deferred until the address check
     * callback, which reloads the bill first; otherwise the action runs at once.
     */
    fun onPayAction(payAction: () -> Unit) {
        if (_billUiState.value.isLoaded) {
            loadBillUi(payAction)
        } else {
            payAction()
        }
    }

    protected fun logPayButtonClick() {
        analyticsManager.sendEvent(PaymentAnalytics.payButtonClicked(getBillTitle()))
    }

    open fun reloadBillData() = loadBill(billId)

    /**
     * Pay data from an earlier bill is cleared before the new arguments are read. getDouble
     * returns 0.0 for a missing "fsspAmount", so after reInit the flow holds 0.0 rather than its
     * initial null.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        payContract.clearPayData()
        billId = args.getLong("billId", 0L)
        _canPayBill.value = args.getBoolean("isCanPay", true)
        _fsspAmount.value = args.getDouble("fsspAmount")
    }

    protected open fun onRestoreWithoutReload() {}

    /**
     * The flag is cleared before reloading, so a later onStart without another address edit falls
     * through to onRestoreWithoutReload.
     */
    override fun onStart() {
        super.onStart()
        if (awaitingAddressResult) {
            awaitingAddressResult = false
            reloadBillData()
        } else {
            onRestoreWithoutReload()
        }
    }

    /**
     * The flag is raised before the coordinator closes, so a pre-pay callback that fires
     * afterwards skips its dialog or error message.
     */
    fun startPayment() {
        isPaymentInProgress = true
        coordinator.close()
    }

    fun stopPaymentFlow(){
        coordinator.closeFlow()
    }

    fun openPrgAddressPicker() {
        awaitingAddressResult = true
        coordinator.openAddressEdit(AddressType.PRG)
    }

    fun openPlvAddressPicker() {
        awaitingAddressResult = true
        coordinator.openAddressEdit(AddressType.PLV)
    }

    /**
     * The contract state is reset before navigating. An option that findByOption does not match is
     * logged as NONE, but navigation still receives the null type together with the raw option.
     */
    private fun handlePayOption(payOption: PayOption) {
        payContract.resetState()
        val payOptionType = PayOptionType.findByOption(payOption)
        analyticsManager.sendEvent(PaymentAnalytics.payOptionSelected(payOptionType ?: PayOptionType.NONE, payOption.isMir()))
        coordinator.openPayment(listOf(billId), payOptionType = payOptionType, payOption = payOption)
    }

    /**
     * Both triggers are marked as dialog-shown before the dialog appears. Dismissing it marks them
     * not shown and frees the guard field, so download results then fall back to the default
     * messages.
     */
    fun showOtherPayVariants() {
        if (_otherPayVariantsDialog != null) return
        val otherPayVariantsDialog = OtherPayVariantsDialog(
            setSelectedType = ::handlePayOption,
            onDownloadClick = ::startDownloadInvoice
        ).apply {
            arguments = Bundle().apply {
                putParcelable("PAY_VARIANTS_BILL_TYPE", getBillType())
            }

            setDismissListener {
                _invoiceSuccessTrigger.setDialogShown(false)
                _invoiceErrorTrigger.setDialogShown(false)
                _otherPayVariantsDialog = null
            }
        }
        _invoiceSuccessTrigger.setDialogShown(true)
        _invoiceErrorTrigger.setDialogShown(true)
        otherPayVariantsDialog.show(activity.get().supportFragmentManager, "OTHER_PAY_VARIANTS")
        _otherPayVariantsDialog = otherPayVariantsDialog
    }

    /**
     * Pre-pay processing runs for a one-element list holding this bill id, and prePayListener
     * receives the outcome.
     */
    fun payBills(billId: Long, baseWrapper: BillSource) {
        prePayProcessor.processBills(listOf(billId), prePayListener)
    }

    /**
     * The data is published to payStorage first because loadUserAddress and startDownloadInvoice
     * read it from there. Only the first bill decides the screen, and a paid bill wins over
     * unidentified bills. With null data or an empty bill list no screen opens and no analytics
     * event is sent, but address loading still runs and publishes BillUiState(false).
     */
    fun showPayData(data: BillData<out PayData>?) {
        payStorage.getBillDataFlow().value = data
        val bill = data?.bills?.firstOrNull()
        val hasUnidentifiedBills = data?.hasUnidentifiedBills ?: false
        bill?.let {
            analyticsManager.sendScreen(BankScreenEvents.billScreenShown(getBillTitle()))
            when {
                it.isPaid -> coordinator.openPaidBill()
                hasUnidentifiedBills -> showRequisitesError()
                else -> showBill(it)
            }
        }
        loadUserAddress()
    }

    /**
     * A network error is passed to the shared handler and switches the dialog to payment-error
     * texts; without one the default load-error texts are used. In that case the second details
     * entry is null. The dialog is not cancelable: retry reloads the bill and back closes the
     * flow.
     */
    fun showLoadError(errorTextResId: Int, networkError: NetworkError?) {
        if (networkError != null) NetworkErrorHandler.handle(networkError)
        showDialog(
            ErrorAlert(
                titleRes = if (networkError != null) R.string.payment_error_title else R.string.default_load_error_message,
                messageRes = if (networkError != null) R.string.payment_loading_error_description_text else R.string.default_load_error_body,
                details = listOf(resources.get().getString(errorTextResId), networkError?.errorInfo?.errorMessage ?: networkError?.message),
                isCancelable = false,
                onRetry = { reloadBillData() },
                onBack = { coordinator.close() }
            )
        )
    }

    private fun showRequisitesError() {
        coordinator.showError(
            ErrorData(
                title = resources.get().getString(R.string.bill_requisites_incorrect),
                message = resources.get().getString(R.string.bill_requisites_incorrect_for_fix_write),
                drawableId = R.drawable.ic_requisites_not_found,
                isCloseButtonVisible = true,
                isErrorWidgetVisible = true,
            )
        )
    }

    /**
     * Both callbacks hide the loader and clear isPaymentInProgress. The dialog or message is shown
     * only when no payment had started; an error without a message falls back to the payment error
     * title.
     */
    private val prePayListener = object : PayCallback {

        override fun onSuccess() {
            hideLoading()
            if (!isPaymentInProgress) {
                showOtherPayVariants()
            }
            isPaymentInProgress = false
        }

        override fun onError(e: Throwable) {
            hideLoading()
            if (!isPaymentInProgress) {
                showMessage(e.message ?: resources.get().getString(R.string.payment_error_title), MessageType.ERROR)
            }
            isPaymentInProgress = false
        }
    }

    /**
     * Whether an address is needed is decided on the calling thread from the current bill data,
     * and is false when there is no data. The IO coroutine then fetches the personal profile only
     * if the bill says the user has an address. A null user id becomes an empty string. The first
     * PLV-typed address is mapped. A failed request or a missing PLV address leaves the address
     * null, but the state is still published with shouldLoad true.
     */
    private fun loadUserAddress() {
        val shouldLoad =
            payStorage.getBillDataFlow()
                .value?.let {
                    isAddressRequired(it, profilePrefs)
                } == true
        modelScope.launch(ioDispatcher) {
            if (!shouldLoad) {
                _billUiState.value = BillUiState(shouldLoad)
                return@launch
            }
            var address: Address? = null
            if (payStorage.getBillDataFlow().value?.userHasAddress == true) {
                val userId = profilePrefs.getUserId()
                val addressResult = profileRepository.getPersonal(userId.orEmpty())
                if (addressResult.isSuccess) {
                    val plvAddress = addressResult.data?.addresses?.elements?.firstOrNull { esiaAddress ->
                        esiaAddress.type == AddressType.PLV
                    }
                    if (plvAddress != null) {
                        address = AddressMapper.toAddress(plvAddress, resources.get())
                    }
                }
            }
            _billUiState.value = BillUiState(shouldLoad, address)
        }
    }

    /**
     * The address check's result argument is ignored. The bill is always reloaded before the
     * optional pay action runs.
     */
    private fun loadBillUi(payAction: (() -> Unit)?) {
        coordinator.openAddressCheck(_billUiState.value.address) { _ ->
            loadBill(billId)
            payAction?.invoke()
        }
    }

    fun logOnlinePaymentDisabled() {
        analyticsManager.sendEvent(PaymentAnalytics.onlinePaymentUnavailable(false))
    }

    override fun onDestroy() {
        super.onDestroy()
        payContract.clearPayData()
    }

    /**
     * Nothing happens when pay data is null or empty. For bills 12 and 34 the URL ends in
     * "billIds=12,34", the file name is built from "bill_12,34" with a count of 2, and a missing
     * list would fall back to a count of 1. Success and error each hide the loader and notify
     * their trigger; cancel only hides the loader.
     */
    private fun startDownloadInvoice(action: (String, MessageType) -> Unit) {
        payStorage.getPayData()
            ?.takeIf { it.isNotEmpty() }?.let {
                _invoiceSuccessTrigger.setAction {
                    action(resources.get().getString(R.string.pay_invoice_download_completed), MessageType.INFO)
                }
                _invoiceErrorTrigger.setAction {
                    action(resources.get().getString(R.string.pay_invoice_download_error), MessageType.ERROR)
                }
                downloadFile {
                    this@PayDataViewModel.showLoading()
                    url(networkPrefs.getBaseUrl() + INVOICE_URL + payStorage.getPayData()?.joinToString(",") { s -> s.billId.toString() })
                    cookies(cookiesForWebForm.cookiesForWebForm)
                    fileName(
                        getInvoiceFileName(
                            "bill_" + payStorage.getPayData()?.joinToString(",") { s -> s.billId.toString() },
                            payStorage.getPayData()?.size ?: 1
                        )
                    )
                    onCancel {
                        this@PayDataViewModel.hideLoading()
                    }
                    onSuccess { _, _ ->
                        this@PayDataViewModel.hideLoading()
                        _invoiceSuccessTrigger.notifyResult()
                    }
                    onError {
                        this@PayDataViewModel.hideLoading()
                        _invoiceErrorTrigger.notifyResult()
                    }
                }
            }
    }

    /**
     * The result is published as a (granted, phone) pair for the UI to act on;
     * clearCallPhoneRequest resets it to null afterwards.
     */
    fun requestCallPhonePermission(phone: String) {
        analyticsManager.sendEvent(PaymentAnalytics.callPhoneClicked(false))
        requestPermission(PermissionType.CALL_PHONE) { permissionResult ->
            _callPhoneRequest.value = permissionResult.isGranted to phone
        }
    }

    /** Пользователь скопировал реквизит счёта. */
    fun onClipboardChanged() {
        showMessage(resources.get().getString(R.string.bill_copied))
    }

    fun clearCallPhoneRequest() {
        _callPhoneRequest.value = null
    }

    /**
     * The flow starts as null, so observers can tell an unset value apart from an explicit false.
     */
    fun setDialogVisible(visible: Boolean) {
        _isDialogVisible.value = visible
    }

    companion object {
        /**
         * Relative to the base URL from networkPrefs; the bill ids are appended after it,
         * separated by commas.
         */
        private const val INVOICE_URL = "api/pay/v1/bill/get/pdf?billIds="
    }

}
