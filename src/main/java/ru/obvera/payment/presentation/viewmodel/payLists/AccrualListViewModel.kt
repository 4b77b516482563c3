/*
 * Backs a screen that lists the unpaid accruals of one bill type and pays them, either one bill at
 * a time or as a multi-selection. reInit takes the type from the arguments. onViewCreated and
 * onRefresh load all payments off the UI thread, and the category that matches the type becomes
 * AccrualItem rows, with an optional summary row first, in the accruals flow. Checking rows
 * updates a running count, total and selected id list. Pay actions first check creditor priority
 * and emit payRequest when a higher-priority bill is left unchecked; otherwise they fetch bill
 * details and pre-pay. A successful pre-pay opens the pay-options dialog, whose choice opens
 * payment and whose invoice action downloads a PDF, and these later steps read the billType and
 * billId that fetchBill stored.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingUi
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.presentation.view.setDismissListener
import ru.obvera.core.utils.download.downloadFile
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.R
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.common.CallbackToggle
import ru.obvera.payment.common.converter.PaymentConverter
import ru.obvera.payment.core.pay.prepay.PayCallback
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.PayGroupItem
import ru.obvera.payment.data.PayPriority
import ru.obvera.payment.data.accrual.Accrual
import ru.obvera.payment.data.accrual.AccrualItem
import ru.obvera.payment.data.accrual.AccrualSummary
import ru.obvera.payment.data.accrual.AccrualType
import ru.obvera.payment.data.bill.wrapper.BillWrapper
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.domain.ErrorData
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.payment.errors.processor.PaymentListErrorProcessor
import ru.obvera.payment.errors.processor.PaymentListErrorType
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.navigation.openPayment
import ru.obvera.payment.presentation.view.dialogs.payDialogs.OtherPayVariantsDialog
import ru.obvera.payment.storage.MultiselectController
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.utils.AmountChecks
import ru.obvera.payment.utils.StringUtils
import ru.obvera.payment.utils.mapPayBillResult
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.Document
import ru.obvera.payment_api.data.model.response.PayBill
import ru.obvera.payment_api.data.model.response.PayCategory
import ru.obvera.payment_api.data.model.response.PayResponse
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.tutorial.TutorialManager

/**
 * multiselectController and tutorialPrefs are plain constructor parameters, read only by the
 * property initializers below.
 */
class AccrualListViewModel(
    private val prePayProcessor: PrePayProcessor,
    private val activity: Provider<AppCompatActivity>,
    private val paymentRepository: PaymentRepository,
    private val paymentListErrorProcessor: PaymentListErrorProcessor,
    private val paymentConverter: PaymentConverter,
    private val paymentCoordinator: PaymentCoordinator,
    multiselectController: MultiselectController,
    private val payStorage: PayStorage,
    private val payContract: PayContract,
    private val networkPrefs: NetworkPrefs,
    private val cookiesForWebForm: CookiesForWebForm,
    private val analyticsManager: AnalyticsManager,
    private val profilePrefs: ProfilePrefs,
    private val profileRepository: ProfileRepository,
    tutorialPrefs: TutorialPrefs
) : BaseViewModelScreen() {

    companion object

    /**
     * Set by fetchBill from the chosen bill and read by prePay, handlePayOption and the
     * pay-options dialog arguments, so they describe the last bill fetched, with billId 0L before
     * any.
     */
    var billType: BillType = BillType.UNKNOWN
    var billId: Long = 0L

    /**
     * Bill last passed to onBillChanged; fetchBill and handleCurrentBill do nothing while it is
     * null, and onRefresh clears it.
     */
    private var currentBill: BillWrapper? = null

    /**
     * True while select-all mode is on. Every BillWrapper receives this same flow, and
     * onPayPressed and handlePayOption use it to choose between the single bill and the selected
     * list.
     */
    val selectAll: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Mirrors the per-row loading flags that setLoading writes.
     */
    val itemsLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Count and total of checked rows, rebuilt by setItemChecked and reset to zero by
     * resetSelection; buildAccrualList does not write it.
     */
    val summary: MutableStateFlow<AccrualSummary> =
        MutableStateFlow(AccrualSummary(0, 0.0))
    /**
     * Null until the first list arrives and again during onRefresh; holds an optional
     * AccrualSummary header followed by AccrualItem rows, so readers filter for AccrualItem.
     */
    val accruals: MutableStateFlow<List<Accrual>?> = MutableStateFlow(null)
    val accrualType: MutableStateFlow<AccrualType?> = MutableStateFlow(null)
    /**
     * A replay of one keeps the last priority-warning request for a collector that subscribes
     * later; only true is ever emitted here.
     */
    val payRequest: MutableSharedFlow<Boolean> = MutableSharedFlow(1)
    val tutorialManager by lazy {
        TutorialManager().apply {
            analyticsManager = this@AccrualListViewModel.analyticsManager
            prefs = tutorialPrefs
        }
    }
    /**
     * Event(true) after a failed load or a non-zero server error code, Event(false) after a list
     * has been built.
     */
    private val resultEventFlow: MutableStateFlow<Event<Boolean>?> = MutableStateFlow(null)
    private val errorCodeFlow: MutableStateFlow<Int?> = MutableStateFlow(null)
    /**
     * Running selection state that setItemChecked keeps in step and resetSelection clears;
     * selectedBillIds is also the very list object assigned to selectedIds.
     */
    private var selectedCount = 0
    private var selectedBillIds = ArrayList<Long>()
    private var selectedTotal = 0.0
    /**
     * PayGroupItem cache keyed by group name. It is only added to, so a reload reuses the same
     * group object for the life of the view model.
     */
    private val payGroups = mutableListOf<PayGroupItem>()
    /**
     * Taken from multiselectController; this class writes it on every selection change and reads
     * it when paying the selection.
     */
    val selectedIds: MutableStateFlow<List<Long>> = multiselectController.selectedIdsFlow()
    /**
     * Enabled only while the pay-options dialog is open, between showOtherPayVariants and its
     * dismiss listener.
     */
    private val invoiceDownloadSuccess = CallbackToggle()
    private val invoiceDownloadError = CallbackToggle()
    private var otherPayVariantsDialog: OtherPayVariantsDialog? = null
    /**
     * Shared by single and multiple pre-pay. When no payment was started, success opens the
     * pay-options dialog and failure goes to ErrorHandler. When startPaymentFlow has already run,
     * a result only clears the flag. Both paths hide the loading indicator.
     */
    private val payCallback: PayCallback = object : PayCallback {
        override fun onSuccess() {
            if (!isPaymentInProgress) {
                showOtherPayVariants()
            }
            isPaymentInProgress = false
            LoadingIndicator.hide(this@AccrualListViewModel)
        }

        override fun onError(e: Throwable) {
            if (!isPaymentInProgress) {
                ErrorHandler.handle(this@AccrualListViewModel, e)
            }
            isPaymentInProgress = false
            LoadingIndicator.hide(this@AccrualListViewModel)
        }
    }
    /**
     * Set by startPaymentFlow and cleared by each payCallback result.
     */
    private var isPaymentInProgress: Boolean = false

    val resultEvent: StateFlow<Event<Boolean>?>
        get() = resultEventFlow.asStateFlow()

    /**
     * Returns the mutable flow itself, typed as StateFlow, whereas resultEvent wraps its flow with
     * asStateFlow on each read.
     */
    val errorCode: StateFlow<Int?>
        get() = errorCodeFlow

    /**
     * The default messages go through UiMessages; downloadInvoice later sets actions that route
     * through the dialog's own handler.
     */
    init {
        invoiceDownloadSuccess.setDefaultAction {
            UiMessages.showMessage(
                this,
                R.string.pay_invoice_download_completed
            )
        }

        invoiceDownloadError.setDefaultAction {
            UiMessages.showMessage(
                this,
                R.string.pay_invoice_download_error,
                MessageType.ERROR
            )
        }
    }

    /**
     * Resolves the activity from the provider on each call, so a live activity must exist at that
     * moment.
     */
    internal fun resources(): Resources = activity.get().resources

    /**
     * Nothing happens until reInit has set accrualType. The list reloads only when select-all is
     * off, so a selection made in select-all mode survives a return to the screen.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        accrualType.value?.let { type ->
            analyticsManager.sendEvent(
                BankScreenEvents.screenOpened(
                    paymentConverter.toAnalyticsName(type.type)
                )
            )
            if (selectAll.value == false) loadAccruals(type.type)
        }
    }

    /**
     * Selection, mode and current bill are cleared before reloading, and accruals is set to null
     * so the old rows vanish while loading. Without an accrualType only the reset happens.
     */
    fun onRefresh() {
        resetSelection()
        selectAll.value = false
        currentBill = null
        accrualType.value?.let { type ->
            accruals.value = null
            loadAccruals(type.type)
        }
    }

    /**
     * The repository call runs on ioDispatcher and the result is handled on uiDispatcher, where
     * the indicator is hidden for both success and error.
     */
    private fun loadAccruals(type: BillType) {
        LoadingIndicator.show(this@AccrualListViewModel)
        // Clears any earlier accruals error state before the new request.
        paymentListErrorProcessor.process(PaymentListErrorType.Accruals.Reset)
        modelScope.launch(ioDispatcher) {
            val result = paymentRepository.getPayments()
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@AccrualListViewModel)
                if (result.error == null) applyPayResponse(result, type) else handleError(result)
            }
        }
    }

    /**
     * When the bundle holds no type, or a type with a null or empty title, a replacement is built:
     * the type falls back to ACCOUNT and the title comes from the converter's string resource for
     * that type.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        accrualType.value = args.getParcelable("accrualTypeKey")
        if (accrualType.value?.title.isNullOrEmpty()) {
            accrualType.value =
                AccrualType(
                    accrualType.value?.type ?: BillType.ACCOUNT,
                    resources().getString(paymentConverter.titleRes(accrualType.value?.type ?: BillType.ACCOUNT))
                )

        }
    }

    /**
     * Turning on checks every row through setItemChecked, which adds to the counters, so callers
     * reset first as onSelectToggled does. Turning off only unchecks rows and leaves the counters
     * as they are. Analytics gets a fixed label when the title is null.
     */
    fun setAllSelected(selected: Boolean) {
        if (selected) {
            val billTypeName = accrualType.value?.title ?: "unknown accrual type"
            analyticsManager.sendEvent(PaymentAnalytics.selectAllEnabled(billTypeName))
            accruals.value?.forEach { item ->
                if (item is AccrualItem) {
                    item.bill.checkedState.set(true)
                    setItemChecked(item, true)
                }
            }
        } else {
            val billTypeName = accrualType.value?.title ?: "unknown accrual type"
            analyticsManager.sendEvent(PaymentAnalytics.selectAllDisabled(billTypeName))
            accruals.value?.forEach { item ->
                if (item is AccrualItem) {
                    item.bill.checkedState.set(false)
                }
            }
        }
        selectAll.value = selected
    }

    /**
     * Bills that need a priority check go through handleCurrentBill; the rest are fetched straight
     * away.
     */
    fun onBillChanged(bill: BillWrapper) {
        currentBill = bill
        if (bill.isPriorityCheckRequired) {
            handleCurrentBill()
        } else {
            fetchBill()
        }
    }

    /**
     * Emits payRequest instead of fetching only when the bill's warning is enabled and a
     * higher-priority bill exists.
     */
    private fun handleCurrentBill() {
        currentBill?.let {
            val hasRequired = hasHigherPriorityBill(it)
            if (it.isPriorityWarningEnabled && hasRequired) {
                payRequest.tryEmit(true)
            } else {
                fetchBill()
            }
        }
    }

    /**
     * Lower numbers mean higher priority. Returns true when another priority bill of the same
     * creditor type, with a different uniqueId, has a strictly smaller number. A missing number
     * counts as 99 for the others and 0 for the current bill. Example: current 3 and another 1
     * give true; another with no number becomes 99, not below 3, so false.
     */
    private fun hasHigherPriorityBill(currentBill: BillWrapper): Boolean {
        if (!currentBill.hasPriority) return false
        val currentBillType = currentBill.creditorType
        val currentBillUniqueId = currentBill.uniqueId
        val currentBillPriority = currentBill.priority ?: 0

        // With no loaded list there is nothing to compare against.
        val allBills = accruals.value
            ?.filterIsInstance<AccrualItem>()
            ?.map { it.bill } ?: return false

        val sameTypeBills = allBills.filter {
            it.hasPriority &&
                    it.creditorType == currentBillType &&
                    it.uniqueId != currentBillUniqueId
        }

        if (sameTypeBills.isEmpty()) return false

        val hasHigherOrEqualPriority = sameTypeBills.firstOrNull { bill ->
            val billPriority = bill.priority ?: 99
            billPriority < currentBillPriority
        }

        return AmountChecks.isNotNull(hasHigherOrEqualPriority)
    }

    private fun fetchBill() {
        currentBill?.let { bill ->
            setLoading(false)
            LoadingIndicator.show(this@AccrualListViewModel)

            // Stored here because prePay, handlePayOption and the dialog's bill type read these
            // fields, not the bill.
            billType = bill.billType
            billId = bill.payBill.billId
            modelScope.launch {
                val result = withContext(ioDispatcher) {
                    paymentRepository.getBills(mutableListOf(billId))
                }
                // The callback reports whether the bill can be paid: true pre-pays it, false shows
                // the not-possible error.
                result.mapPayBillResult(
                    profilePrefs, profileRepository, resources(), paymentCoordinator,
                    this@AccrualListViewModel,
                    billResultCallback = { canPay ->
                        if (canPay) prePay(bill) else showNotPossibleError()
                    },
                )
            }
        }
    }

    /**
     * Sets the flag on every AccrualItem row and on itemsLoading together.
     */
    private fun setLoading(showLoading: Boolean) {
        accruals.value?.forEach { item ->
            if (item is AccrualItem)
                item.bill.loadingState.value = showLoading
        }
        itemsLoading.value = showLoading
    }

    /**
     * Loads the bill in the billId field with payCallback; the bill argument is not read.
     */
    private fun prePay(bill: BillWrapper) {
        prePayProcessor.loadBills(mutableListOf(billId), payCallback, null, null)
    }

    /**
     * Called from the pay-options dialog. In select-all mode the whole selected list is paid,
     * otherwise the single billId from fetchBill. An option with no matching type is reported to
     * analytics as NONE.
     */
    internal fun handlePayOption(option: PayOption) {
        payContract.selectOption(option)
        val type = PayOptionType.findByOption(option)
        analyticsManager.sendEvent(
            PaymentAnalytics.payOptionChosen(type ?: PayOptionType.NONE, option.isMir())
        )
        paymentCoordinator.openPayment(
            if (selectAll.value) selectedBillIds else mutableListOf(billId),
            payOptionType = PayOptionType.findByOption(option),
            payOption = option
        )
    }

    /**
     * Example: checking bills of 100.0 and 50.5 gives count 2 and total 150.5; unchecking the
     * first leaves 1 and 50.5. A null amount counts as 0.0. Checking the same item twice counts it
     * twice, and unchecking removes one occurrence of its id.
     */
    fun setItemChecked(item: AccrualItem, checked: Boolean) {
        item.bill.checkedState.set(checked)
        if (checked) {
            selectedCount++
            selectedTotal += item.bill.payBill.amount ?: 0.0
            summary.value = AccrualSummary(selectedCount, selectedTotal)
            selectedBillIds.apply { add(item.bill.payBill.billId) }
        } else {
            selectedCount--
            selectedTotal -= item.bill.payBill.amount ?: 0.0
            summary.value = AccrualSummary(selectedCount, selectedTotal)
            selectedBillIds.apply { remove(item.bill.payBill.billId) }
        }
        // A placeholder value is pushed first so that an empty selection is emitted again
        if (selectedBillIds.size == 0) {
            selectedIds.value = mutableListOf(0L)
            selectedIds.value = arrayListOf()
        } else {
            // selectedBillIds is the same object every time, so assigning it again would equal the
            // current value and not emit; the empty list in between forces a new emission.
            selectedIds.value = arrayListOf()
            selectedIds.value = selectedBillIds
        }
    }

    /**
     * Returns true as soon as one selected priority bill has an unchecked priority bill of the
     * same creditor type with a smaller number, where a missing number counts as 99 for the
     * unchecked bill and 0 for the selected one. Selected ids are matched against each bill's
     * uniqueId, and ids without a matching priority bill are skipped. With no unchecked priority
     * bills the result is false.
     */
    private fun allSelectedItemsHavePriority(): Boolean {
        val allBills = accruals.value
            ?.filterIsInstance<AccrualItem>()
            ?.map { it.bill } ?: return false

        val unpaidBills = allBills.filter { it.hasPriority && it.checkedState.get() == false }
        if (unpaidBills.isEmpty()) return false

        for (selectedUniqueId in selectedIds.value) {
            val selectedBill = allBills.firstOrNull { it.uniqueId == selectedUniqueId }
                ?.takeIf { it.hasPriority }
                ?: continue

            val hasHigherPriority = unpaidBills.any { cjBill ->
                selectedBill.creditorType == cjBill.creditorType &&
                (cjBill.priority ?: 99) < (selectedBill.priority ?: 0)
            }

            if (hasHigherPriority) return true
        }

        return false
    }

    /**
     * Select-all mode pays the selection; otherwise the bill stored by onBillChanged is fetched.
     */
    fun onPayPressed() {
        if (selectAll.value == true) paySelected()
        else {
            fetchBill()
        }
    }

    /**
     * Shows the priority warning through payRequest instead of paying when a check finds an
     * unchecked bill of higher priority.
     */
    fun onPaySelectedPressed() {
        if (allSelectedItemsHavePriority()) {
            payRequest.tryEmit(true)
        } else {
            paySelected()
        }
    }

    /**
     * Does nothing when the selection is empty. Unlike fetchBill, getBills here runs in modelScope
     * without a switch to ioDispatcher.
     */
    private fun paySelected() {
        if (selectedIds.value.isNotEmpty()) {
        LoadingIndicator.show(this@AccrualListViewModel)
            modelScope.launch {
                val result = paymentRepository.getBills(selectedIds.value)
                result.mapPayBillResult(
                    profilePrefs, profileRepository, resources(), paymentCoordinator,
                    this@AccrualListViewModel,
                    billResultCallback = { canPay ->
                        // The selected bills and their ways to pay are loaded for the pay options, as for one bill.
                        if (canPay) prePayProcessor.loadBills(selectedIds.value, payCallback, null, null) else showMultiplePaymentError()
                    },
                )
            }
        }
    }

    /**
     * The flag makes the next payCallback result skip both the dialog and the error handling.
     */
    fun startPaymentFlow() {
        isPaymentInProgress = true
        paymentCoordinator.startPayment()
    }

    /**
     * At most one dialog exists, so a call while it is shown does nothing. The dialog receives the
     * pay-option, invoice and loading handlers plus the stored billType, and dismissing it
     * disables the toggles and drops the reference.
     */
    fun showOtherPayVariants() {
        if (otherPayVariantsDialog == null) {
            val dialog = OtherPayVariantsDialog(
                ::handlePayOption,
                ::downloadInvoice,
                ::enableLoading)
            val bundle = Bundle()
            bundle.putParcelable("PAY_VARIANTS_BILL_TYPE", billType)
            dialog.arguments = bundle
            dialog.setDismissListener { handleDialogDismiss() }
            invoiceDownloadSuccess.setEnabled(true)
            invoiceDownloadError.setEnabled(true)
            dialog.show(activity.get().supportFragmentManager, "OTHER_PAY_VARIANTS")
            otherPayVariantsDialog = dialog
        }
    }

    private fun handleDialogDismiss() {
        invoiceDownloadSuccess.setEnabled(false)
        invoiceDownloadError.setEnabled(false)
        otherPayVariantsDialog = null
    }

    /**
     * Returns at once when there is no pay data. Bill ids from payStorage are joined with commas,
     * so ids 12 and 34 give billIds=12,34 in the URL and bill_12,34 in the file name and title.
     * The count passed with the file name falls back to 1.
     */
    internal fun downloadInvoice(uiHandler: (String, MessageType) -> Unit) {
        if (payStorage.getPayData().isNullOrEmpty()) return
        invoiceDownloadSuccess.setAction {
            uiHandler(resources().getString(R.string.pay_invoice_download_completed), MessageType.SUCCESS)
        }
        invoiceDownloadError.setAction {
            uiHandler(resources().getString(R.string.pay_invoice_download_error), MessageType.ERROR)
        }
        downloadFile {
            // Runs as the download request is being built, so the LoadingUi is hidden before the
            // request is sent.
            LoadingUi.hide(this@AccrualListViewModel)
            val baseUrl = networkPrefs.getBaseUrl()
            url("${baseUrl}api/pay/v1/bill/get/pdf?billIds=${payStorage.getPayData()?.joinToString(",") { it.billId.toString() }}")
            cookies(cookiesForWebForm.cookiesForWebForm)
            fileName(StringUtils.pdfFileName("bill_${payStorage.getPayData()?.joinToString(",") { it.billId.toString() }}",
            payStorage.getPayData()?.size ?: 1))
            title(StringUtils.pdfTitle("bill_${payStorage.getPayData()?.joinToString(",") { it.billId.toString() }}"))
            notificationVisibility(1)
            // Success and error go through the toggles, so what they show depends on the toggles'
            // enabled state and the actions set above.
            onSuccess { invoiceDownloadSuccess.invoke() }
            onError { _, _ -> invoiceDownloadError.invoke() }
            onCancel { LoadingIndicator.hide(this@AccrualListViewModel) }
        }
    }

    /**
     * Passed to the dialog; marks every row and itemsLoading as loading.
     */
    private fun enableLoading() {
        setLoading(true)
    }

    /**
     * Replaces selectedBillIds with a new list instead of clearing it and assigns that list to
     * selectedIds, so both names stay the same object.
     */
    fun resetSelection() {
        summary.value = AccrualSummary(0, 0.0)
        selectedTotal = 0.0
        selectedCount = 0
        selectedBillIds = arrayListOf()
        selectedIds.value = selectedBillIds
    }

    /**
     * Opens the detail screen for the bill's type. A fine without a signature passes an empty
     * string. For FSSP, the priority flag comes from hasHigherPriorityBill over the loaded list.
     * Any other type opens nothing.
     */
    fun onBillTypeChanged(bill: BillWrapper) {
        when (bill.billType) {
            BillType.FINE -> paymentCoordinator.openFine(
                bill.payBill.billId,
                bill.payBill.fkNumber, bill.payBill.signature ?: "",
                true)
            BillType.FNS -> paymentCoordinator.openFnsBill(bill.payBill.billId)
            BillType.STATE_DUTY -> paymentCoordinator.openStateDutyBill(bill.payBill.billId)
            BillType.ACCOUNT -> paymentCoordinator.openAccountBill(
                bill.payBill.billId,
                bill.payBill.hidden)
            BillType.FSSP -> {
                val isPriority = hasHigherPriorityBill(bill)
                paymentCoordinator.openFsspBill(
                    bill.payBill.billId,
                    priority = if (isPriority) PayPriority.HAS_MORE_PRIORITY else PayPriority.HAS_NOT_MORE_PRIORITY)
            }
            BillType.EGRN -> paymentCoordinator.openEgrnBill(bill.payBill.billId)
            else -> {
            }
        }
    }

    /**
     * Only the switch to off resets the counters; the switch to on changes nothing here.
     */
    fun onAllSelectedToggled() {
        if (selectAll.value == false) {
            resetSelection()
            selectAll.value = false
        }
    }

    /**
     * Ignored while the list is null or empty. Counters are reset before select-all flips, so
     * switching on counts from zero.
     */
    fun onSelectToggled() {
        val cannotSelect = AmountChecks.isEmptyOrNull(accruals.value)
        if (cannotSelect) return
        resetSelection()
        setAllSelected(!selectAll.value)
    }

    private fun showNotPossibleError() {
        paymentCoordinator.showError(
            ErrorData(
                resources().getString(R.string.bill_payment_not_possible_title),
                resources().getString(R.string.bill_payment_not_possible_try_later),
                drawableId = R.drawable.ic_paper_error,
                isCloseButtonVisible = true
        ))
    }

    private fun showMultiplePaymentError() {
        paymentCoordinator.showError(
            ErrorData(
                resources().getString(R.string.bill_payment_not_possible_title),
                resources().getString(R.string.bill_multiple_payment_error),
                drawableId = R.drawable.ic_paper_error,
                isCloseButtonVisible = true
        ))
    }

    /**
     * A response without data changes nothing. An error code that parses to a non-zero integer is
     * published with Event(true). A code of "0", a missing code or one that does not parse as an
     * integer leads to building the list.
     */
    private fun applyPayResponse(result: NetworkResult<PayResponse>, type: BillType) {
        result.data?.let { res ->
            if (res.error?.errorCode?.toIntOrNull()?.let { it != 0 } == true) {
                errorCodeFlow.value = res.error?.errorCode?.toIntOrNull()
                resultEventFlow.value = Event(true)
            } else {
                buildAccrualList(res, type)
                resultEventFlow.value = Event(false)
            }
        }
    }

    /**
     * Picks the response category that matches the type; a missing category or any other type
     * yields an empty list. The local summary shadows the summary flow and only becomes the header
     * row.
     */
    private fun buildAccrualList(res: PayResponse, type: BillType) {
        val items = ArrayList<Accrual>()
        val accrualsData = arrayListOf<AccrualItem>()
        var summary = AccrualSummary(0, 0.0)
        when (type) {
            BillType.FINE -> {
                res.fine?.let {
                    addCategoryItems(accrualsData, it, type)
                    summary = categorySummary(it)
                }
            }
            BillType.FNS -> {
                res.fns?.let {
                    addCategoryItems(accrualsData, it, type)
                    summary = categorySummary(it)
                }
            }
            BillType.STATE_DUTY -> {
                res.stateDuty?.let {
                    addCategoryItems(accrualsData, it, type)
                    summary = categorySummary(it)
                }
            }
            BillType.ACCOUNT -> {
                res.account?.let {
                    addCategoryItems(accrualsData, it, type)
                    summary = categorySummary(it)
                }
            }
            BillType.FSSP -> {
                res.fssp?.let {
                    addCategoryItems(accrualsData, it, type)
                    summary = categorySummary(it)
                }
            }
            BillType.EGRN -> {
                res.egrn?.let {
                    addCategoryItems(accrualsData, it, type)
                    summary = categorySummary(it)
                }
            }
            else -> {
            }
        }
        finishAccrualList(items, accrualsData, summary, type)
    }

    /**
     * The summary header is added only when its count is non-zero; with count 0 the list holds
     * just the sorted rows.
     */
    private fun finishAccrualList(
        items: ArrayList<Accrual>,
        accrualsData: ArrayList<AccrualItem>,
        summary: AccrualSummary,
        type: BillType
    ) {
            if (summary.count != 0) items.add(summary)
            items.addAll(
                type.sortItems(
                    accrualsData
                )
            )
            accruals.value = items
    }

    /**
     * Items of other types are sorted by priority with a missing value counting as 10, and the
     * stable sort keeps response order among equal values.
     */
    private fun BillType.sortItems(items: List<AccrualItem>): List<AccrualItem> {
        return if (this == BillType.FSSP) sortFsspItems(items)
        else items.sortedBy { it.bill.priority ?: 10 }
    }

    // For each creditor type the items with the lowest priority go first,
    // then the rest sorted by type, then the items without a type
    private fun sortFsspItems(items: List<AccrualItem>): List<AccrualItem> {
        val priorityItems = mutableListOf<AccrualItem>()
        val otherItems = mutableListOf<AccrualItem>()

        // Null, empty, and the literal text null in any case all count as having no type.
        val uniqueTypes = items.map { it.bill.creditorType }
            .filter { !it.isNullOrEmpty() && it.lowercase(Locale.ROOT) != "null" }
            .distinct()

        // Example: type A with priorities 1, 1, 3 and type B with 2, 5 give A1, A1, B2, then A3,
        // B5, then untyped items. A missing priority counts as 10 when the minimum is found, but
        // only items whose own priority equals it move, so a type with no priorities keeps all its
        // items in the rest.
        uniqueTypes.forEach { creditorType ->
            val itemsOfType = items.filter { it.bill.creditorType == creditorType }
                .sortedBy { it.bill.priority ?: 10 }
                .toMutableList().apply {
                    if (isNotEmpty()) {
                        val minPriority = map { it.bill.priority ?: 10 }.minOrNull()
                        priorityItems.addAll(
                            this.filter { it.bill.priority == minPriority }
                        )
                        removeIf { it.bill.priority == minPriority }
                    }
                }
            otherItems.addAll(itemsOfType)
        }

        // The stable sort by type keeps each type's priority order.
        if (otherItems.size > 1) otherItems.sortBy { it.bill.creditorType }
        // Items whose type was filtered out above keep their original order at the end.
        val itemsWithoutType = items.filter { it.bill.creditorType !in uniqueTypes }
        return priorityItems + otherItems + itemsWithoutType
    }

    private fun addCategoryItems(
        list: MutableList<AccrualItem>,
        category: PayCategory,
        type: BillType
    ) {
        list.addAll(buildCategoryItems(category, type))
    }

    /**
     * A missing total or amount becomes zero.
     */
    private fun categorySummary(category: PayCategory): AccrualSummary {
        return AccrualSummary(
            category.result.total ?: 0,
            category.result.amount ?: 0.0
        )
    }

    /**
     * The error goes to NetworkErrorHandler, and Event(true) is published even when the error data
     * is null.
     */
    private fun handleError(result: NetworkResult<PayResponse>) {
        result.error?.let { data ->
            NetworkErrorHandler.handle(data)
        }
        resultEventFlow.value = Event(true)
    }

    /**
     * Each bill of each group becomes a row in response order, tied to the cached PayGroupItem for
     * its group name and to the group's document.
     */
    private fun buildCategoryItems(category: PayCategory, type: BillType): List<AccrualItem> {
        val items = ArrayList<AccrualItem>()
        category.groups.forEach { group ->
            val payGroup = payGroups.find { e -> e.name == group.name } ?: run {
                val data = PayGroupItem(group.name)
                payGroups.add(data)
                data
            }
            group.bills.forEach { bill ->
                val item = createBillWrapper(bill, type, payGroup, paymentConverter, group.document)
                items.add(AccrualItem(item))
            }
        }
        return items
    }

    /**
     * Every wrapper gets the selectAll flow along with its group and document.
     */
    private fun createBillWrapper(
        bill: PayBill,
        type: BillType,
        payGroup: PayGroupItem,
        paymentConverter: PaymentConverter,
        document: Document?
    ) =
        BillWrapper(bill, type, payGroup, paymentConverter, selectAll, document)

    /**
     * Clears the pay data list held in payStorage once the view model is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        payStorage.payDataList = null
    }
}
