/*
 * Drives a screen that finds bills by a UIN that is typed, passed in screen arguments or read from
 * a scanned code, and lists them for paying one at a time or several at once. Each lookup runs a
 * repository call on ioDispatcher and returns on uiDispatcher to handleUinResponse. On an error,
 * handlePayError turns the error code into a dialog or an error screen. Otherwise the bills are
 * merged into billsState, and refreshBillList rebuilds the list without the numbers in
 * excludedBillNumbers. Multiselect works from loadingState as the mode flag, from the counters
 * kept by onBillChecked and from the shared selectedIdsState ids, which paySelectedBills sends to
 * the pre-pay and pay-variants steps.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.isUnique
import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.loader.showProgress
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.download.downloadFile
import ru.obvera.epgunetwork.api.ApiException
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.gosuslugi_core.presentation.dialog.barcode.BarcodeDialog
import ru.obvera.payment.R
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.core.DownloadHandler
import ru.obvera.payment.core.formatter.BillTextFormatter2
import ru.obvera.payment.core.pay.prepay.PayCallback
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.accrual.AccrualSummary
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.data.uin.ErrorProvider
import ru.obvera.payment.data.uin.ErrorType2
import ru.obvera.payment.data.uin.UinAdditionalDocument
import ru.obvera.payment.data.uin.UinBillError
import ru.obvera.payment.data.uin.UinBillInfo
import ru.obvera.payment.data.uin.UinDataHolder
import ru.obvera.payment.domain.ErrorData
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.navigation.openPayment
import ru.obvera.core.presentation.view.setDismissListener
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.ErrorUinBillsDialog
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.InputAdditionalDocumentDialog
import ru.obvera.payment.presentation.view.dialogs.payDialogs.OtherPayVariantsDialog
import ru.obvera.payment.presentation.view.payLists.BillListCallback
import ru.obvera.payment.storage.MultiselectController
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.utils.StringUtils
import ru.obvera.payment.utils.mapPayBillResult
import ru.obvera.payment.utils.onError
import ru.obvera.payment.utils.onSuccess
import ru.obvera.payment.utils.safeMinus
import ru.obvera.payment_api.data.model.PayRequisitesRequestBody
import ru.obvera.payment_api.data.model.PayRequsites
import ru.obvera.payment_api.data.model.PayerIdType
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.FkPayment
import ru.obvera.payment_api.data.model.scan.UinBill
import ru.obvera.payment_api.data.model.scan.UinBillResponse
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.permissions.api.PermissionType
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.tutorial.TutorialManager

/**
 * coordinator and paymentCoordinator share one type. coordinator opens the payments list, the
 * payment screen and error screens; paymentCoordinator opens the detail screen for each bill type.
 * multiselectController and tutorialPrefs are used only while the properties are initialised.
 */
class UinScanViewModel(
    private val providerActivity: Provider<AppCompatActivity>,
    private val coordinator: PaymentCoordinator,
    internal val paymentRepository: PaymentRepository,
    private val paymentCoordinator: PaymentCoordinator,
    private val prePayProcessor: PrePayProcessor,
    private val payContract: PayContract,
    private val payStorage: PayStorage,
    private val networkPrefs: NetworkPrefs,
    private val cookiesForWebForm: CookiesForWebForm,
    multiselectController: MultiselectController,
    private val analyticsManager: AnalyticsManager,
    private val profilePrefs: ProfilePrefs,
    private val profileRepository: ProfileRepository,
    tutorialPrefs: TutorialPrefs
) : BaseViewModelScreen() {

    /**
     * Read from the current activity on every access, so it needs a live activity. paymentChecker
     * takes the Resources from its first use and keeps them.
     */
    internal val resources: Resources
        get() = providerActivity.get().resources

    val uinState = MutableStateFlow("")
    /**
     * Holds a MutableList that handleBillsResponse, updateErrorBill and markBillsChecked change in
     * place. Each of them then publishes a list through refreshBillList or direct assignment.
     */
    val billsState = MutableStateFlow<MutableList<ErrorProvider>>(ArrayList())
    private val paymentChecker by lazy { BillTextFormatter2(resources) }
    /**
     * Bill numbers the user hid, plus those reported by prePayProcessor in onResume.
     * refreshBillList filters them out, and a number is removed again when a new response or error
     * row brings that bill back.
     */
    private val excludedBillNumbers = mutableSetOf<String>()
    /**
     * Acts as the multiselect mode flag. It is switched by updateCheckedBills and
     * resetLoadingState, and each UinBillInfo is built with it as loadingFlow, so the bill rows
     * follow it.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingFlow: Flow<Boolean> = loadingState.asStateFlow()
    /**
     * Becomes true when a response without an error arrives, and false for error codes 9, 10 and
     * 11.
     */
    private val responseReceivedState = MutableStateFlow(false)
    /**
     * Count and sum of the ticked bills, rebuilt from selectedCount and totalAmount each time
     * onBillChecked or resetSelection changes them.
     */
    val accrualState = MutableStateFlow(AccrualSummary(0, 0.0))

    /** Позиция, переданная списком счетов через [BillListCallback.onSelectionChanged] **/
    var selectedIndex: Int? = null

    /**
     * Recomputed by every refreshBillList. It is true when the rebuilt list holds more than one
     * unpaid bill of the same BillType.
     */
    var duplicateBillFlag = false
        private set
    /**
     * Emits when loadingState or accrualState changes. isLoading from the base class is read only
     * at those moments. With mode on and isUnique() true for the amount, it is VISIBLE while
     * isLoading is false and DISABLED while it is true. Every other case is INVISIBLE, for example
     * mode off.
     */
    val buttonStateFlow: Flow<ButtonState> = loadingState.combine(accrualState) { isShow, accrual ->
        when {
            isLoading.value.not() && isShow && accrual.amount.isUnique() -> ButtonState.VISIBLE
            isLoading.value && isShow && accrual.amount.isUnique() -> ButtonState.DISABLED
            else -> ButtonState.INVISIBLE
        }
    }
    /**
     * Built on first access with this view model's analytics manager and the tutorial prefs passed
     * to the constructor.
     */
    val tutorialManager: TutorialManager by lazy {
        TutorialManager().apply {
            this.analyticsManager = this@UinScanViewModel.analyticsManager
            prefs = tutorialPrefs
        }
    }
    /**
     * Shared multiselect ids. onBillChecked writes the current selectedIds list into it, and
     * paySelectedBills, updateCheckedBills and refreshSelection read it.
     */
    private val selectedIdsState = multiselectController.selectedIdsFlow()
    /**
     * Created on first use. The holder gets a flow that is true while billsState is non-empty, and
     * that flow is only collected upstream while something subscribes to it.
     */
    val uinDataHolder: UinDataHolder by lazy {
        UinDataHolder(
            modelScope,
            resources,
            billsState
                .transform { emit(it.isNotEmpty()) }
                .stateIn(modelScope, SharingStarted.WhileSubscribed(), false)
        )
    }

    /** Текущий источник, по которому мы ищем УИН, в зависимости от него строим UI **/
    private val uinSourceState = MutableStateFlow(UinSource.UIN_WITHOUT_NUMBER_AVAILABILITY)
    /**
     * Public running tick count and sum. They are changed only through onBillChecked and
     * resetSelection so that accrualState stays equal to them.
     */
    var selectedCount = 0
    var totalAmount = 0.0

    /** Список выбранных счетов **/
    var selectedIds: MutableList<Long> = ArrayList()
        private set
    /**
     * One entry per accepted tick, holding that bill's type. It is used for the same-type check in
     * onBillChecked, and its first entry is the type passed to payBills.
     */
    var selectedBillTypes: MutableList<BillType> = ArrayList()
        private set

    /** Обработчик действий со списком счетов */
    val billListCallback: BillListCallback<ErrorProvider> = object :
        BillListCallback<ErrorProvider> {
        // Opens the detail screen that matches the bill's type.
        override fun onUinBillClick(uinBill: UinBill) {
            openPayment(uinBill)
        }

        override fun onUinBillInfoClick(uinBillWrapper: UinBillInfo) {
            openPayment(uinBillWrapper.bill)
        }

        // Single-bill payment starts here. Only UinBillInfo rows start payBills, with that bill's
        // id and type.
        override fun onItemClick(item: ErrorProvider) {
            // отобразить спиннер
            showLoading()
            analyticsManager.sendEvent(PaymentAnalytics.uinPayClick())

            // показываем пользователю доступные методы оплаты
            modelScope.launch {
                if (item is UinBillInfo) {
                    payBills(listOf(item.bill.billId), item.bill.billType)
                }
            }
        }

        // Hides a row. A ticked bill is unticked through onBillChecked first, so the counters and
        // the shared ids drop it. The rebuild uses refresh=false, so the typed UIN is kept.
        override fun onItemCheckedChange(item: ErrorProvider) {
            analyticsManager.sendEvent(PaymentAnalytics.uinHideBillClick())
            // скрываем счета
            if (item is UinBillInfo) {
                excludedBillNumbers.add(item.bill.billNumber)
                if (item.checkedFlow.get() == true) {
                    onBillChecked(item, false)
                }
            } else if (item is UinBillError) {
                excludedBillNumbers.add(item.billNumber)
            }
            refreshBillList(billsState.value, false)
        }

        // Looks up the text currently held in uinDataHolder.uinFlow.
        override fun onRequestBillClick() {
            analyticsManager.sendEvent(PaymentAnalytics.uinRequestBillClick())
            uinSourceState.value = UinSource.UIN_WITH_NUMBER_AVAILABILITY
            requestBill(uinDataHolder.uinFlow.value)
        }

        override fun onBarcodeClick() {
            analyticsManager.sendEvent(PaymentAnalytics.uinScanClick())
            openBarcodeScanner()
        }

        // Only stores the position. Nothing else in this class reads it.
        override fun onSelectionChanged(selection: Int) {
            selectedIndex = selection
        }

        /**
         * Обработка выбора счета для мультиоплаты.
         */
        override fun onBillChecked(uinBill: UinBillInfo, checked: Boolean): Boolean {
            uinBill.checkedFlow.set(checked)
            selectedBillTypes.add(uinBill.bill.billType)

            var stateIsChange = false
            if (checked) {
                selectedCount++
                totalAmount += uinBill.bill.amount
                accrualState.value = AccrualSummary(selectedCount, totalAmount)
                selectedIds.add(uinBill.bill.billId)
                // The first ticked bill is always accepted. Later ticks must match every type
                // already selected.
                if (selectedCount > 1) {
                    if (selectedBillTypes.all { it == uinBill.bill.billType }) {
                        stateIsChange = true
                    } else {
                        // Отменяем операцию, если попытка добавить счет, который отличается по признакам от предыдущих
                        selectedBillTypes.remove(uinBill.bill.billType)
                        selectedCount--
                        totalAmount -= uinBill.bill.amount
                        accrualState.value = AccrualSummary(selectedCount, totalAmount)
                        selectedIds.remove(uinBill.bill.billId)
                        selectedBillTypes.remove(uinBill.bill.billType)
                        uinBill.checkedFlow.set(false)
                        showErrorBillsDialog(
                            UinBillError(
                                "",
                                resources.getString(R.string.uin_checked_bills_title),
                                resources.getString(R.string.uin_checked_bills_description),
                                imgErrorRes = R.drawable.ic_checked_bills,
                                isMultiselectWarning = true
                            )
                        )
                    }
                } else {
                    stateIsChange = true
                }
            } else {
                // Unticking lowers the count and sum through safeMinus, and removes the id and one
                // entry of the type.
                selectedBillTypes.remove(uinBill.bill.billType)
                selectedCount = safeMinus(selectedCount, 1)
                totalAmount = safeMinus(totalAmount, uinBill.bill.amount)
                accrualState.value = AccrualSummary(selectedCount, totalAmount)
                selectedIds.remove(uinBill.bill.billId)
                selectedBillTypes.remove(uinBill.bill.billType)
            }
            // Передаем выбранные счета в общий список мультивыбора
            selectedIdsState.value = selectedIds
            return stateIsChange
        }
    }

    /**
     * Bundle keys and fragment tags for the dialogs shown from here.
     */
    companion object {
        private const val BILL_TYPE = "PAY_VARIANTS_BILL_TYPE"
        private const val OTHER_PAY_VARIANTS = "OTHER_PAY_VARIANTS"
        private const val ERROR_UIN_BILLS = "errorUinBills"
        private const val INPUT_ADDITIONAL_DOCUMENT_TYPE = "inputAdditionalDocumentType"
    }

    /** Сброс выбранных счетов и суммы **/
    fun resetSelection() {
        selectedCount = 0
        totalAmount = 0.0
        selectedIds = ArrayList()
        selectedBillTypes.clear()
        accrualState.value = AccrualSummary(0, 0.0)
    }

    /** Оплата выбранных счетов **/
    fun paySelectedBills() {
        if (selectedIdsState.value.isNotEmpty()) {
            showLoading()
            val billIds = selectedIdsState.value
            modelScope.launch {
                val response = withContext(ioDispatcher) {
                    paymentRepository.checkBills(billIds)
                }
                response.mapPayBillResult(
                    profilePrefs,
                    profileRepository,
                    resources,
                    coordinator,
                    this@UinScanViewModel,
                    billResultCallback = { isSuccess ->
                        if (isSuccess) {
                            selectedBillTypes.firstOrNull()?.let { payBills(billIds, it) }
                        }
                    }
                )
            }
        }
    }

    /**
     * The three argument keys are checked on their own, so one bundle can load a code, request a
     * UIN and open the scanner in turn. An empty qrData is ignored.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        val uin = args.getString("qrData", null)
        if (uin != null && uin.isNotEmpty()) {
            loadUin(uin)
        }
        args.getString("uin", null)?.let {
            uinDataHolder.uinFlow.value = it
            uinSourceState.value = UinSource.UIN_WITH_NUMBER_AVAILABILITY
            requestBill(it)
        }
        if (args.getBoolean("uin_open_scanner", false)) {
            openBarcodeScanner()
        }
    }

    /**
     * The order matters. Hidden numbers are added first, the list is rebuilt without them while
     * keeping the typed UIN, and then the ticks are cleared and rebuilt from the stored ids so
     * that rows no longer listed drop out.
     */
    override fun onResume() {
        super.onResume()
        excludedBillNumbers.addAll(prePayProcessor.hiddenBillNumbers)
        refreshBillList(billsState.value)
        // The ticks and their sum are made anew from the stored ids, so bills no longer listed drop out.
        resetSelection()
        refreshSelection()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the need-refresh flag that payBills may have set.
        prePayProcessor.setNeedRefresh(false)
    }

    /** Запускаем сканировщик qr **/
    fun openBarcodeScanner() {
        requestPermission(PermissionType.CAMERA) { result ->
            if (result.isGranted) {
                BarcodeDialog(
                    BarcodeDialog.BarcodeDialogConfig(true, R.string.uin_scanner_top_text),
                    { loadUin(it.text) }
                ).apply {
                    show(providerActivity.get().supportFragmentManager, BarcodeDialog.className)
                    scheduleRestart()
                }
            }
        }
    }

    /** Открываем страничку  оплаты **/
    fun openPaymentFlow() {
        coordinator.openPayments()
    }

    /** pay - запускаем платеж **/
    private fun payBills(
        selectedBillIds: List<Long>,
        billType: BillType,
    ) {
        prePayProcessor.processBills(selectedBillIds, object : PayCallback {
            override fun onSuccess() {
                hideLoading()

                val selectedBillsSize = selectedBillIds.size
                // Проверяем, что платим все счета: в одном УИНе может не везде быть выбрана галка
                val billsSize = billsState.value.let { billList ->
                    billList.filter {
                        it.errorType == ErrorType2.BILL && it is UinBillInfo && it.bill.isPaid.not()
                    }.size
                }
                if (selectedBillsSize == billsSize) {
                    prePayProcessor.setNeedRefresh(true)
                }

                showPayVariants(selectedBillIds, billType)
            }

            override fun onError(e: Throwable) {
                hideLoading()
                ErrorHandler.handle(this@UinScanViewModel, e)
            }
        })
    }

    /**
     * Non-null while the pay-variants dialog is open. showPayVariants then returns early, so two
     * copies never stack, and the dismiss listener clears it.
     */
    private var payVariantsDialog: OtherPayVariantsDialog? = null

    /**
     * The first lambda handles the chosen pay option: it records the option in payContract and
     * opens payment for the same ids. The second lambda starts the invoice download. Both
     * downloaders are marked as dialog-shown while this dialog is open.
     */
    private fun showPayVariants(
        selectedBillIds: List<Long>,
        billType: BillType
    ) {
        if (payVariantsDialog != null) {
            return
        }
        OtherPayVariantsDialog(
            { payOption ->
                payContract.selectOption(payOption)
                coordinator.openPayment(
                    selectedBillIds,
                    payOptionType = PayOptionType.findByOption(payOption),
                    payOption = payOption
                )
            },
            { showDownloadDialog(it) }
        ).apply {
            arguments = Bundle().apply { putParcelable(BILL_TYPE, billType) }
            setDismissListener {
                invoiceDownloader.setDialogShown(false)
                errorDownloader.setDialogShown(false)
                payVariantsDialog = null
            }
            invoiceDownloader.setDialogShown(true)
            errorDownloader.setDialogShown(true)
            show(providerActivity.get().supportFragmentManager, OTHER_PAY_VARIANTS)
            payVariantsDialog = this
        }
    }

    /**
     * The default action shows a screen message. showDownloadDialog also installs a dialog action,
     * and setDialogShown is toggled together with the pay-variants dialog.
     */
    private var invoiceDownloader: DownloadHandler = DownloadHandler().also {
        it.setDefaultAction { showMessage(R.string.pay_invoice_download_completed) }
    }

    private var errorDownloader: DownloadHandler = DownloadHandler().also {
        it.setDefaultAction { showMessage(R.string.pay_invoice_download_error, MessageType.ERROR) }
    }

    /**
     * Does nothing without stored pay data. The ids are joined by commas for the URL, the file
     * name and the title. For example, ids 12 and 34 give the query billIds=12,34, the name base
     * bill_12,34 and a count of 2. The pay-variants dialog is dismissed right after the download
     * starts.
     */
    internal fun showDownloadDialog(showDialogMessage: (message: String, type: MessageType) -> Unit) {
        if (!payStorage.payDataList.isNullOrEmpty()) {
            invoiceDownloader.setDialogAction {
                showDialogMessage(resources.getString(R.string.pay_invoice_download_completed), MessageType.SUCCESS)
            }
            errorDownloader.setDialogAction {
                showDialogMessage(resources.getString(R.string.pay_invoice_download_error), MessageType.ERROR)
            }
            downloadFile {
                showProgress()

                url(
                    networkPrefs.baseUrl +
                            "api/pay/v1/bill/get/pdf?billIds=" + payStorage.payDataList
                        ?.joinToString(",") { it.toString() }
                )
                cookies(cookiesForWebForm.cookiesForWebForm)
                fileName(
                    StringUtils.pdfFileName(
                        "bill_${payStorage.payDataList?.joinToString(",") { it.toString() }}",
                        payStorage.payDataList?.size ?: 1
                    )
                )
                title(
                    StringUtils.pdfTitle("bill_${payStorage.payDataList?.joinToString(",") { it.toString() }}")
                )
                notificationVisibility(1)
                onFinish { hideLoading() }
                onError { _, _ -> errorDownloader.invoke() }
                onSuccess { invoiceDownloader.invoke() }
            }
            payVariantsDialog?.dismiss()
        }
    }

    /**
     * Toggles multiselect. syncSelectedBills runs first, so a list whose unpaid bills share one
     * type gets ids. With mode off and ids present, mode turns on. With mode on and ids present,
     * or with no ids, mode ends off. The ticks are then cleared and every bill row gets the new
     * flag.
     */
    fun updateCheckedBills() {
        syncSelectedBills()

        var isEnabled = false
        if (loadingState.value.not() && selectedIdsState.value.isNotEmpty()) {
            analyticsManager.sendEvent(PaymentAnalytics.multiselectOn())
            isEnabled = true
        } else if (loadingState.value && selectedIdsState.value.isNotEmpty()) {
            analyticsManager.sendEvent(PaymentAnalytics.multiselectOff())
        }
        loadingState.value = isEnabled
        // The bills' boxes show (or hide) with the flag, unticked, and the selection starts anew with them
        resetSelection()
        markBillsChecked(isEnabled)
    }

    fun resetLoadingState() {
        loadingState.value = false
    }

    /** Загрузка УИН по QR-коду **/
    internal fun loadUin(uin: String) {
        showLoading()

        uinDataHolder.textFlow.value = ""

        modelScope.launch(ioDispatcher) {
            // The code's requisites come back first; its bill is made from them (bills/qr/pay)
            val qr = paymentRepository.getBillsByQr(uin)
            val response = qr.data?.takeUnless { it.hasError }?.let { paymentRepository.pay(it.content, "") }
                ?: NetworkResult(qr.error ?: NetworkError(0, qr.data?.error?.errorMessage, qr.data?.error))
            withContext(uiDispatcher) {
                response.onSuccess { handleUinResponse(it) }.onError { handleError(it) }
            }
        }
    }

    /** Запрос счета по УИН **/
    private fun requestBill(uin: String) {
        showLoading()
        uinDataHolder.textFlow.value = ""
        val firstBillRequestId =
            (billsState.value.firstOrNull() as? UinBillInfo)?.bill?.getBillRequestId() ?: ""
        modelScope.launch(ioDispatcher) {
            val response = paymentRepository.getBillsByUin(uin, firstBillRequestId)
            withContext(uiDispatcher) {
                response.onSuccess { handleUinResponse(it) }.onError { handleError(it) }
            }
        }
    }

    /** Обработка ответа на запрос УИНа */
    private fun handleUinResponse(response: UinBillResponse, foreignBill: Boolean = false) {
        hideLoading()
        if (response.hasError) {
            handlePayError(
                response.error?.errorCode ?: "",
                response.error?.errorMessage ?: "",
                response.response.bills?.firstOrNull()?.billNumber ?: "",
                response.response.bills?.firstOrNull()?.getBillRequestId() ?: "",
                payRequisites = response.response.bills?.firstOrNull()?.payRequsites
            )
        } else {
            responseReceivedState.value = true
            handleBillsResponse(
                response.response.bills,
                response.response.hasUnidentifiedBills,
                response.response.fkPayments,
                foreignBill,
            )
        }
    }

    /**
     * Only the first bill of a response is used, and an empty or null list changes nothing. Its
     * number is un-hidden so a requested bill shows again. It is added only when no listed
     * UinBillInfo has the same number. When unidentified bills are reported, only a dialog is
     * shown and the list is not rebuilt.
     */
    private fun handleBillsResponse(
        bills: List<UinBill>?,
        hasUnidentifiedBills: Boolean?,
        fkPayments: List<FkPayment>?,
        forcePayment: Boolean = false
    ) {
        if (bills.isNullOrEmpty()) {
            return
        }

        val bill = bills.first()
        excludedBillNumbers.remove(bill.billNumber)
        val recyclerList = billsState.value
        val existBills = recyclerList.filterIsInstance<UinBillInfo>()
            .filter { it.bill.billNumber == bill.billNumber }
        if (hasUnidentifiedBills == true) {
            showErrorBillsDialog(
                UinBillError(
                    "",
                    resources.getString(R.string.bill_requisites_incorrect),
                    resources.getString(R.string.bill_payment_unidentified_bills_error),
                    textColor = R.color.red_orange_rtl,
                    imgErrorRes = R.drawable.ic_requisites_not_found
                )
            )
        } else {
            if (existBills.isEmpty()) {
                val applicationContext = providerActivity.get().applicationContext
                val billErrorText =
                    if (hasUnidentifiedBills == true) resources.getString(
                        R.string.bill_payment_incorrect_contact_f,
                        bill.billNumber,
                        bill.receiverPdfName
                    )
                    else null
                recyclerList.add(
                    UinBillInfo(
                        applicationContext,
                        bill,
                        billErrorText,
                        textFormatter = paymentChecker,
                        loadingFlow = loadingState,
                        fkPayments = fkPayments
                    )
                )
            }
            refreshBillList(recyclerList, true, forcePayment)
        }
    }

    /**
     * Обработка кодов ошибок ответа по УИН
     */
    private fun handlePayError(
        errorCode: String?,
        errorMessage: String?,
        billNumber: String,
        billRequestId: String? = null,
        payRequisites: PayRequsites? = null
    ) {
        when (errorCode) {
            "25" -> {
                // Takes the first match of one or two digits, a dot, one or two digits, a dot and
                // four digits from the message, and uses an empty string when nothing matches.
                val expirationDate = errorMessage
                    ?.let { Regex("\\d{1,2}\\.\\d{1,2}\\.\\d{4}").find(it) }
                    ?.groupValues
                    ?.firstOrNull() ?: ""
                showErrorBillsDialog(
                    UinBillError(
                        billNumber,
                        resources.getString(R.string.outer_pay_expired_title_f),
                        resources.getString(R.string.uin_scan_expired_to_pay_f, expirationDate),
                        imgErrorRes = R.drawable.ic_payment_period_expired
                    )
                )
            }
            "1", "18", "19" -> {
                uinDataHolder.uinLoadedFlow.value = false
                uinDataHolder.textFlow.value = resources.getString(R.string.uin_not_loaded)
            }
            "2", "3", "4", "5", "12", "14", "15", "16", "20", "40" -> coordinator.showError(
                ErrorData(
                    resources.getString(R.string.bill_server_error_title),
                    resources.getString(R.string.payment_loading_error_description_text),
                    resources.getString(R.string.payment_loading_error_html_message),
                    R.drawable.ic_checked_bills,
                    "linkToPso",
                    isShouldUpdateApp = true
                )
            )
            "6" -> showAdditionalDocumentDialog(PayerIdType.INN_PAYER, billNumber, billRequestId, payRequisites)
            "7" -> showAdditionalDocumentDialog(PayerIdType.PASSPORT_RF_PAYER, billNumber, billRequestId, payRequisites)
            "8" -> showAdditionalDocumentDialog(PayerIdType.SNILS_PAYER, billNumber, billRequestId, payRequisites)
            "9", "10", "11" -> {
                responseReceivedState.value = false
                showErrorBillsDialog(
                    UinBillError(
                        billNumber,
                        resources.getString(R.string.bill_requisites_incorrect),
                        resources.getString(R.string.bill_requisites_incorrect_description),
                        textColor = R.color.red_orange_rtl,
                        imgErrorRes = R.drawable.ic_requisites_not_found
                    )
                )
            }
            "13" -> showErrorBillsDialog(
                UinBillError(
                    billNumber,
                    resources.getString(R.string.bill_cancelled),
                    resources.getString(R.string.bill_cancelled_error_description),
                    imgErrorRes = R.drawable.ic_payment_wasnt_found
                )
            )
            "17" -> coordinator.showError(
                ErrorData(
                    resources.getString(R.string.payment_service_unavailable),
                    resources.getString(R.string.please_retry_later),
                    drawableId = R.drawable.error_image_cat_in_box,
                    isShouldUpdateApp = true
                )
            )
            "22", "23" -> {
                // Adds an error row for the bill to the list and also shows a dialog.
                updateErrorBill(
                    UinBillError(
                        billNumber,
                        resources.getString(R.string.uin_data_f, billNumber),
                        errorMessage,
                        true,
                        imgErrorRes = null
                    )
                )
                showErrorBillsDialog(
                    UinBillError(
                        billNumber,
                        resources.getString(R.string.pay_paid_and_deleted),
                        resources.getString(R.string.pay_paid_and_deleted_description),
                        imgErrorRes = R.drawable.ic_payment_no_found
                    )
                )
            }
            else -> ErrorHandler.handle(this, Throwable(errorMessage))
        }
    }

    /**
     * Un-hides the number, adds the row unless an error row with that number is listed, and
     * rebuilds with refresh=true, which clears the typed UIN.
     */
    private fun updateErrorBill(uinBillError: UinBillError) {
        uinBillError.let { error ->
            excludedBillNumbers.remove(error.billNumber)
            val recyclerList = billsState.value
            val errorBills = recyclerList.filterIsInstance<UinBillError>()
                .filter { it.billNumber == error.billNumber }
            if (errorBills.isEmpty()) {
                recyclerList.add(error)
            }
            refreshBillList(recyclerList, refresh = true)
        }
    }

    /**
     * Пересобирает список счетов: неоплаченные счета по типам, затем оплаченные.
     * При refresh без forcePayment очищает введенный УИН.
     */
    private fun refreshBillList(
        billsList: List<ErrorProvider>,
        refresh: Boolean = false,
        forcePayment: Boolean = false,
    ) {
        // billsList is often the current billsState.value. Publishing a fresh empty list first
        // leaves that object untouched, so it can still be read below.
        billsState.value = ArrayList()
        val sortedList = ArrayList<ErrorProvider>()
        // Unpaid, non-hidden bills are sorted by billId and then grouped in BillType declaration
        // order. Non-hidden error rows follow them.
        val unpaidBills = billsList.filterIsInstance<UinBillInfo>()
            .filter { !excludedBillNumbers.contains(it.bill.billNumber) && !it.bill.isPaid }
            .sortedBy { it.bill.billId }
            .toMutableList()
        // Example: unpaid FINE 7, FNS 5 and FINE 3 are sorted by id to 3, 5, 7. With FINE declared
        // before FNS in BillType, the result is FINE 3, FINE 7, FNS 5, followed by the error rows
        // and then the paid bills.
        BillType.values().forEach { billType ->
            sortedList.addAll(unpaidBills.filter { it.bill.billType == billType })
        }
        // Marks the first bill of each type as new and clears the mark on the rest of that type.
        BillType.values().forEach { billType ->
            selectBillOfType(sortedList, billType)
        }
        sortedList.addAll(
            billsList.filterIsInstance<UinBillError>()
                .filter { !excludedBillNumbers.contains(it.billNumber) }
        )

        if (refresh && !forcePayment) {
            uinDataHolder.uinFlow.value = ""
        }
        // Тут добавляем оплаченные счета в отображаемые счета на экране
        val paidBills =
            billsList.filterIsInstance<UinBillInfo>()
                .filter { !excludedBillNumbers.contains(it.bill.billNumber) && it.bill.isPaid }
        // Among the paid bills only the first keeps isNew set.
        paidBills
            .takeIf { it.isNotEmpty() }?.apply {
                forEach { it.isNew = false }
                first().isNew = true
                sortedList.addAll(this)
            }

        duplicateBillFlag = hasDuplicateBillType(sortedList)
        billsState.value = sortedList
    }

    /**
     * Проверка на повторяющиеся по типу неоплаченные счета.
     */
    private fun hasDuplicateBillType(billsList: List<ErrorProvider>): Boolean {
        BillType.values().forEach { billType ->
            if (billsList.filterIsInstance<UinBillInfo>().filter { bill ->
                    !bill.bill.isPaid && bill.bill.billType == billType
                }.size > 1) {
                return true
            }
        }
        return false
    }

    /**
     * Отмечает первый счет указанного типа, снимая отметку с остальных счетов этого типа.
     */
    private fun selectBillOfType(billsList: List<ErrorProvider>, billType: BillType) {
        if (billsList.firstOrNull { it.errorType == ErrorType2.BILL } != null) {
            if (billsList.firstOrNull { it.errorType == ErrorType2.BILL && (it as UinBillInfo).bill.billType == billType } != null) {
                billsList.filter { it.errorType == ErrorType2.BILL && (it as UinBillInfo).bill.billType == billType }
                    .forEach {
                        (it as UinBillInfo).isNew = false
                    }
                billsList.first { it.errorType == ErrorType2.BILL && (it as UinBillInfo).bill.billType == billType }
                    .let {
                        (it as UinBillInfo).isNew = true
                    }
            }
        }
    }

    /**
     * Восстанавливает выбор счетов по сохраненным идентификаторам.
     */
    fun refreshSelection() {
        if (selectedIdsState.value.size < billsState.value.size) {
            selectedIdsState.value.toList().forEach {
                billsState.value.filterIsInstance<UinBillInfo>()
                    .firstOrNull { item -> item.bill.billId == it }
                    ?.let { itemToCheck ->
                        billListCallback.onBillChecked(itemToCheck, true)
                    }
            }
        } else {
            syncSelectedBills()
        }
    }

    private var errorBillsDialog: ErrorUinBillsDialog? = null

    /**
     * Отображение диалоговых окон с ошибками в полученном УИН.
     */
    private fun showErrorBillsDialog(errorBills: UinBillError) {
        ErrorUinBillsDialog().apply {
            arguments = Bundle().apply { putParcelable(ERROR_UIN_BILLS, errorBills) }
            show(providerActivity.get().supportFragmentManager, ErrorUinBillsDialog.TAG)
            errorBillsDialog = this
        }
    }

    /**
     * Only ApiException codes 4 and 9 get their own error screens, both with a close button. Every
     * other failure goes to ErrorHandler.
     */
    private fun handleError(throwable: Throwable) {
        hideLoading()
        if (throwable is ApiException) {
            when (throwable.errorCode) {
                "4" -> coordinator.showError(
                    ErrorData(
                        resources.getString(R.string.uin_scan_error_4_title),
                        resources.getString(R.string.uin_scan_error_4_message),
                        drawableId = R.drawable.ic_requisites_not_found,
                        isCloseButtonVisible = true
                    )
                )
                "9" -> coordinator.showError(
                    ErrorData(
                        resources.getString(R.string.uin_scan_error_9_title),
                        resources.getString(R.string.uin_scan_error_9_message),
                        drawableId = R.drawable.ic_requisites_not_found,
                        isCloseButtonVisible = true
                    )
                )
                else -> ErrorHandler.handle(this, throwable)
            }
        } else
            ErrorHandler.handle(this, throwable)
    }

    /**
     * Resends the bill's requisites from the failed response together with the payer document the
     * user entered. A missing uin number or request id is sent as an empty string, and missing
     * requisites as nulls. The reply goes through handleUinResponse, so another error code can
     * open a form again.
     */
    private fun sendAdditionalDocument(
        additionalDocument: UinAdditionalDocument,
        payRequisites: PayRequsites?
    ) {
        modelScope.launch(ioDispatcher) {
            val response = paymentRepository.sendPayRequisites(
                additionalDocument.uinNumber ?: "",
                additionalDocument.billRequestId ?: "",
                PayRequisitesRequestBody(
                    payRequisites?.account,
                    payRequisites?.bankName,
                    payRequisites?.bic,
                    payRequisites?.kbk,
                    payRequisites?.oktmo,
                    payRequisites?.payPurpose,
                    payRequisites?.receiverInn,
                    payRequisites?.receiverKpp,
                    payRequisites?.receiverName,
                    additionalDocument.payerIdType?.payerId,
                    additionalDocument.payerIdNum
                )
            )

            withContext(uiDispatcher) {
                response.onSuccess { handleUinResponse(it) }.onError { handleError(it) }
            }
        }
    }

    /**
     * Переход на экран оплаты в зависимости от типа счета
     */
    private fun openPayment(bill: UinBill) {
        when (bill.billType) {
            BillType.FINE -> paymentCoordinator.openFine(
                bill.billId,
                bill.billNumber,
                bill.signature ?: "",
                true
            )
            BillType.FNS -> paymentCoordinator.openFnsBill(bill.billId)
            BillType.STATE_DUTY -> paymentCoordinator.openStateDutyBill(bill.billId)
            BillType.ACCOUNT -> paymentCoordinator.openAccountBill(bill.billId, false)
            BillType.FSSP -> paymentCoordinator.openFsspBill(bill.billId)
            BillType.EGRN -> paymentCoordinator.openEgrnBill(bill.billId)
            else -> {}
        }
    }

    private var additionalDocumentDialog: InputAdditionalDocumentDialog? = null

    /**
     * The form is given the payer id type, bill number and request id. What it returns is sent
     * with the requisites captured in this call.
     */
    private fun showAdditionalDocumentDialog(
        payerIdType: PayerIdType,
        billNumber: String,
        billRequestId: String?,
        payRequsites: PayRequsites?
    ) {
        val dialog = InputAdditionalDocumentDialog { uinAdditionalDocument ->
            sendAdditionalDocument(
                uinAdditionalDocument, payRequsites
            )
        }
        dialog.arguments = Bundle().apply {
            putParcelable(
                INPUT_ADDITIONAL_DOCUMENT_TYPE, UinAdditionalDocument(
                    payerIdType, billNumber, billRequestId
                )
            )
        }
        dialog.show(
            providerActivity.get().supportFragmentManager, InputAdditionalDocumentDialog.TAG
        )
        additionalDocumentDialog = dialog
    }

    /**
     * Снимает отметки со счетов и задает им признак выбора.
     */
    fun markBillsChecked(boolean: Boolean) {
        ArrayList<ErrorProvider>().apply {
            this.addAll(billsState.value)
            forEach { item ->
                if (item.errorType == ErrorType2.BILL) {
                    (item as UinBillInfo).apply { checkedFlow.set(false); selectedFlow.value = boolean }
                }
            }
            // Очищаем текущий список
            billsState.value.clear()
            billsState.value = this
        }
    }

    /**
     * Выбирает все неоплаченные счета, если они одного типа, иначе снимает с них выбор.
     */
    fun syncSelectedBills() {
        val unPaidBills =
            billsState.value.filterIsInstance<UinBillInfo>()
                .filter { !it.bill.isPaid }
        val isSingleBillType = unPaidBills.map { it.bill.billType }.toSet().size == 1
        unPaidBills.forEach { billListCallback.onBillChecked(it, isSingleBillType) }
    }

    enum class UinSource {
        QR_CODE, UIN_WITHOUT_NUMBER_AVAILABILITY, UIN_WITH_NUMBER_AVAILABILITY
    }

    /**
     * Values emitted by buttonStateFlow.
     */
    enum class ButtonState {
        VISIBLE, INVISIBLE, DISABLED
    }
}
