/*
 * Drives the payment details screen: reInit reads the bill type, feed ID and payment ID from
 * arguments, builds a PaymentDetailsViewState and starts loading. When a feed ID is present, the
 * payment ID is first resolved from the feed's extId; otherwise the argument ID is requested
 * directly. Both paths end in fetchPaymentDetails, which pushes the response into
 * paymentDetailStorage and updates the bill type, confirmation flag and form-link parameters. The
 * title and state flows are derived from the storage flow, so they refresh whenever a new response
 * is emitted. A failed load sets the error flag and reloadOnStart so the next onStart repeats the
 * request, while the remaining methods are UI actions that read the stored payment ID and
 * parameters.
 */
package ru.obvera.payment.presentation.viewmodel.paymentDetails

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.map.MapInitializer
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.loader.showProgress
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.presentation.view.setDismissListener
import ru.obvera.core.utils.download.buildDownloadUrl
import ru.obvera.core.utils.download.downloadFile
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.extensions.clearFlow
import ru.obvera.core.utils.extensions.formatDate
import ru.obvera.epgunetwork.result.handleNetworkError
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.R
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.core.state.PaymentDetailsViewState
import ru.obvera.payment.domain.ErrorData
import ru.obvera.payment.presentation.view.dialogs.SendEmailDialog
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment.usecase.GetOrderDataUseCase
import ru.obvera.payment.usecase.ProtocolRequestUseCase
import ru.obvera.payment.usecase.ProtocolStatusUseCase
import ru.obvera.payment_api.data.model.details.DetailsResponse
import ru.obvera.payment_api.data.model.details.DetailsServiceCategory
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.network.NetworkPrefs

/**
 * Dependencies arrive through the constructor; the Provider-wrapped activity and resources are
 * resolved with get() each time they are used rather than being stored.
 */
class PaymentDetailsViewModel(
    private val providerActivity: Provider<AppCompatActivity>,
    private val resources: Provider<Resources>,
    private val paymentDetailStorage: PaymentDetailStorage,
    private val paymentRepository: PaymentRepository,
    private val paymentCoordinator: PaymentCoordinator,
    private val protocolRequestUseCase: ProtocolRequestUseCase,
    private val protocolStatusUseCase: ProtocolStatusUseCase,
    private val yaMapInitializer: MapInitializer,
    private val networkPrefs: NetworkPrefs,
    private val getOrderDataUseCase: GetOrderDataUseCase,
    private val cookiesForWebForm: CookiesForWebForm,
    private val analyticsManager: AnalyticsManager,
    private val paymentConverter: BillTextFormatter
) : BaseViewModelScreen() {

    companion object

    /**
     * Becomes true after a failed or error-flagged details response and false after a successful
     * one, and is exposed as loadingError rather than as a progress indicator.
     */
    private val _loading = MutableStateFlow(false)

    /**
     * Признак ошибки загрузки данных
     */
    val loadingError = _loading.asStateFlow()

    /**
     * Set only by updatePaymentStatus; it keeps its last value when a response carries no status
     * code.
     */
    private val _paymentConfirmed = MutableStateFlow(false)

    /**
     * Подтвержден платеж
     */
    val paymentConfirmed = _paymentConfirmed.asStateFlow()

    /**
     * Отображения состояния скачивания файла
     */
    private val _downloading = MutableStateFlow(false)
    val downloading = _downloading.asStateFlow()

    /**
     * Номер платежа
     */
    private var paymentId = "0"

    /**
     * Номер платежа из аргументов
     */
    private var paymentIdArg = ""

    /**
     * Тип платежа
     */
    private var billTypeName: String = ""

    /**
     * ID элемента ленты
     */
    private var feedId: String = ""

    /**
     * Параметры для форм 600348 и 600305
     */
    private var form600348Params = ""
    /**
     * Both stay empty until a FINE response carries the required fields, and the matching click
     * handlers do nothing while they are empty. They are assigned only in fetchPaymentDetails and
     * never cleared, so values from an earlier response persist.
     */
    private var form600305Params = ""

    /**
     * Идентификатор платежного поручения
     * Задается извне через [setOrderId]
     */
    private var orderId = ""

    /**
     * View State
     */
    private var viewState: PaymentDetailsViewState? = null

    /**
     * Состояние экрана
     */
    private val _details =
        MutableStateFlow(
            PaymentDetailsViewState.Content.Details()
        )
    /**
     * This flow is handed to PaymentDetailsViewState in reInit as its state, so content updates
     * are written by that object.
     */
    val details = _details.asStateFlow()

    /**
     * Статус загрузки
     */
    private val _loadingStatus =
        MutableStateFlow(
            PaymentDetailsViewState.Content.LoadingStatus.GONE
        )
    /**
     * Starts at GONE and is passed to PaymentDetailsViewState as loadingState, sharing it in the
     * same way as _details.
     */
    val loadingStatus = _loadingStatus.asStateFlow()

    /**
     * Загруженный файл
     */
    private val _downloadedFile = MutableStateFlow<Event<Pair<Uri, String>>?>(null)
    /**
     * Holds null until the first successful PDF download; each success emits a new Event wrapping
     * the file Uri and its name.
     */
    val downloadedFile = _downloadedFile.asStateFlow()

    private var maxRetries = 10

    /**
     * Тип платежа
     */
    private val _billType = MutableStateFlow(BillType.UNKNOWN)
    /**
     * Updated twice per load: once from the billType argument in reInit and again from the
     * response in fetchPaymentDetails. Each change re-evaluates title.
     */
    val billType
        get() = _billType.asStateFlow()

    /**
     * Заголовок экрана
     */
    val title = _billType.combine(paymentDetailStorage.observe()) { billType, data ->
        when (billType) {
            // Emits whenever either the bill type or the stored details change; only ACCOUNT reads
            // the stored data, and the other listed types map straight to a string resource.
            BillType.UNKNOWN -> resources.get().getString(R.string.other_category_title)
            BillType.FINE -> resources.get().getString(R.string.fine_title)
            BillType.STATE_DUTY -> resources.get().getString(R.string.state_duty_title)
            BillType.FSSP -> resources.get().getString(R.string.fssp_title)
            BillType.FNS -> resources.get().getString(R.string.fns_title)
            BillType.ACCOUNT -> {
                // For an ACCOUNT bill with a billDate, the date is formatted with the pattern "dd
                // MMMM yyyy г." and placed into account_from_f; a missing or empty result falls
                // back to the generic accounts_title.
                val formattedDate = data?.response?.paymentItems?.billDate?.let { billDate ->
                    formatDate(
                        billDate,
                        "dd MMMM yyyy г."
                    )
                }
                if (formattedDate.isNullOrEmpty()) {
                    resources.get().getString(R.string.accounts_title)
                } else {
                    resources.get().getString(R.string.account_from_f, formattedDate)
                }
            }
            BillType.EGRN -> resources.get().getString(R.string.payment_egrn)
            else -> {
                // Any BillType not listed above makes the title flow throw IllegalStateException,
                // so each new BillType value needs its own branch here.
                throw IllegalStateException("Can't get a widget for a $billType")
            }
        }
    }

    private val _isVisible = MutableStateFlow(false)
    val isVisible = _isVisible.asStateFlow()

    /**
     * Сводные данные платежа; null, пока нет суммы или времени создания
     */
    val state = paymentDetailStorage
        .observe()
        .map { paymentData ->
            val amount = paymentData?.response?.payment?.amount
            // Produces a PaymentDetailsState only when both amount and createTime are present.
            // Status falls back to an empty string and fee may be null, while createTime is
            // formatted twice: as dd.MM.yy for the row and as dd.MM.yy в HH:mm for the header
            // subtitle.
            if (amount != null) {
                val status = paymentData?.response?.payment?.status?.code ?: ""
                val createTime = paymentData?.response?.payment?.createTime
                if (createTime != null) {
                    PaymentDetailsState(
                        amount = amount,
                        status = status,
                        createTime = formatDate(createTime, "dd.MM.yy"),
                        headerSubtitle = formatDate(createTime, "dd.MM.yy в HH:mm"),
                        fee = paymentData?.response?.payment?.fee
                    )
                } else {
                    null
                }
            } else {
                null
            }
        }
        .sharedWithTimeout(null)

    /**
     * Set whenever a load fails or returns an error-flagged response, and cleared by a successful
     * load or by onStart just before it retries.
     */
    private var reloadOnStart = false
    /**
     * Non-null while a SendEmailDialog is showing; the dismiss listener resets it, so a second tap
     * cannot open a duplicate.
     */
    private var sendEmailDialog: SendEmailDialog? = null

    override fun reInit(args: Bundle) {
        super.reInit(args)

        // With an empty bundle the previous billTypeName, feedId and paymentIdArg are kept, so
        // re-initialisation repeats the last load. A missing paymentId key defaults to "0".
        if (args.size() > 0) {
            billTypeName = args.getString("billType", "") ?: ""
            feedId = args.getString("feedId", "") ?: ""
            paymentIdArg = args.getString("paymentId", "0") ?: ""
        }

        val savedBillType = billTypeName
        val savedFeedId = feedId

        // Matches the argument against BillType names exactly: "FINE" gives BillType.FINE, while
        // an empty or unknown name falls back to UNKNOWN.
        val billType = BillType.values().firstOrNull { savedBillType == it.name }
            ?: BillType.UNKNOWN
        _billType.tryEmit(billType)

        // A new view state is built on each reInit and receives the same _loadingStatus and
        // _details flows, so onRefresh and setFineData act on the most recent instance.
        viewState = PaymentDetailsViewState(
            viewModelScope,
            resources,
            analyticsManager,
            isBackButtonInsteadOfCloseButton = true,
            loadingState = _loadingStatus,
            state = _details,
            getOrderDataUseCase = getOrderDataUseCase,
            requestProtocolUseCase = protocolRequestUseCase,
            getProtocolStatusUseCase = protocolStatusUseCase
        )

        // Has to run before loadDetails, because the no-feed path requests details for paymentId.
        paymentId = paymentIdArg

        loadDetails(savedFeedId)
    }

    private fun loadDetails(id: String) {
        // Shows the loading overlay before branching. It is hidden again in fetchPaymentDetails,
        // or in fetchFeedExtId when the feed has no extId.
        showLoading()
        if (id.isNotEmpty()) {
            // A non-empty feed ID takes priority: paymentId is overwritten with the feed's extId
            // before the details request, and that request uses the repository's default
            // showProgress and force values.
            fetchFeedExtId(id) {
                paymentId = it
                fetchPaymentDetails(it)
            }
        } else {
            // Without a feed ID, the argument payment ID is requested with showProgress and force
            // both set to true.
            fetchPaymentDetails(
                paymentId,
                showProgress = true,
                force = true
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Перезагрузка, если данные не были загружены
        if (reloadOnStart) {
            // Cleared before the reload, so another onStart while the request is running does not
            // start a second one; a new failure sets it again.
            reloadOnStart = false
            loadDetails(feedId)
        }
    }

    override fun onDestroy() {
        clearFlow(paymentDetailStorage.observe())
        paymentId = "0"
        super.onDestroy()
    }

    private fun fetchFeedExtId(feedId: String, loaded: (String) -> Unit) {
        modelScope.launch(ioDispatcher) {
            val result = paymentRepository.getFeedDetails(feedId.toLong())
            if (result.isSuccess) {
                // When the feed has no extId, loaded is never called and no details request is
                // made; the loading indicator is hidden instead.
                result.data?.extId?.let { loaded(it.toString()) }
                    ?: withContext(uiDispatcher) { this@PaymentDetailsViewModel.hideLoading() }
            } else {
                // On failure the network error is handled and details are still requested with
                // "0", which also replaces paymentId.
                result.error?.let { handleNetworkError(it) }
                loaded("0")
            }
        }
    }

    /**
     * Runs the request on ioDispatcher and handles every outcome on uiDispatcher, where the
     * loading overlay is hidden first.
     */
    private fun fetchPaymentDetails(paymentId: String, showProgress: Boolean? = null, force: Boolean? = null) {
        modelScope.launch(ioDispatcher) {
            val paymentDetails = paymentRepository.getPaymentDetails(paymentId, showProgress, force)

            withContext(uiDispatcher) {
                this@PaymentDetailsViewModel.hideLoading()

                val error = paymentDetails.error
                if (error != null) {
                    // Error codes 7, 10 and 13 lead to the full-screen bill load error instead of
                    // a scheduled reload; that error screen is shown with a back button.
                    val errorCodeList = listOf("7", "10", "13")
                    val errorCode = error.errorInfo?.errorCode
                    if (errorCodeList.contains(errorCode)) {
                        // Показываем заглушку ошибки
                        paymentCoordinator.showError(
                            ErrorData(
                                resources.get()
                                    .getString(R.string.bill_load_error_title),
                                resources.get().getString(R.string.bill_load_error_message),
                                drawableId = R.drawable.ic_error_cat,
                                isBackButtonInsteadOfCloseButton = true
                            )
                        )
                    } else if (paymentDetails.httpCode == 401) {
                        // An HTTP 401 opens login and marks the screen for reload, so the next
                        // onStart repeats the load.
                        paymentCoordinator.openLogin()
                        _loading.tryEmit(true)
                        reloadOnStart = true

                        handleNetworkError(error)
                    } else {
                        // Any other error only raises loadingError and schedules a reload on the
                        // next onStart.
                        _loading.tryEmit(true)
                        reloadOnStart = true
                    }
                } else {
                    // emit suspends here inside withContext, while tryEmit is used elsewhere; on a
                    // StateFlow both set the value at once.
                    _loading.emit(false)

                    paymentDetails.data?.also {
                        // A response delivered without a transport error can still carry hasError,
                        // and that case is handled like a failed load.
                        if (!it.hasError) {
                            it.response?.also { response ->
                                _billType.tryEmit(response.billType)

                                // When the service category is empty, a placeholder category with
                                // code UNKNOWN and the pay_jkh_name string is written into the
                                // response object before it is stored.
                                if (response.paymentItems?.isServiceCategoryEmpty == true) {
                                    // Костыль на название категории, если оно пустое
                                    response.paymentItems?.serviceCategory = (
                                        DetailsServiceCategory(
                                            code = BillType.UNKNOWN.name,
                                            name = resources.get()
                                                ?.getString(R.string.pay_jkh_name)
                                        )
                                    )
                                }

                                // Only FINE bills fill the form parameters and fine data. For
                                // example, billNumber 123, departmentCode 45 and articleCode 6
                                // give billNumber=123&DepartmentCode=45&ArticleCode=6, and
                                // routeNumber 7 gives billNumber=123&routeNumber=7.
                                if (response.billType == BillType.FINE) {
                                    // Данные для перехода по ссылке в 600348
                                    if (!response.departmentCode.isNullOrEmpty()
                                        && !response.articleCode.isNullOrEmpty()
                                        && !response.billNumber.isNullOrEmpty()
                                    ) {
                                        form600348Params =
                                            "billNumber=${response.billNumber}&DepartmentCode=${response.departmentCode}&ArticleCode=${response.articleCode}"
                                    }

                                    // Данные для перехода по ссылке в 600305
                                    if (!response.billNumber.isNullOrEmpty() && !response.routeNumber.isNullOrEmpty()) {
                                        form600305Params =
                                            "billNumber=${response.billNumber}&routeNumber=${response.routeNumber}"
                                    }

                                    viewState?.setFineData(
                                        response,
                                        response.departmentCode
                                    )
                                }

                                // saveDetails emits into paymentDetailStorage, which drives title
                                // and state; updatePaymentStatus then sets paymentConfirmed from
                                // the same response.
                                saveDetails(it)
                                updatePaymentStatus(it)
                            }

                            // Reached for any response without hasError, even when its response
                            // field is null.
                            _loading.tryEmit(false)
                            reloadOnStart = false
                        } else {
                            _loading.tryEmit(true)
                            reloadOnStart = true
                        }
                    }
                }
            }
        }
    }

    private fun saveDetails(details: DetailsResponse) {
        // Reads _billType after fetchPaymentDetails has emitted the response's bill type, so the
        // screen event names the loaded type rather than the argument one.
        val billType: String = paymentConverter.getBillTypeName(_billType.value)
        analyticsManager.sendScreenEvent(BankScreenEvents.detailsScreen(billType))

        paymentDetailStorage.observe().tryEmit(details)
    }

    private fun updatePaymentStatus(details: DetailsResponse) {
        val paymentCode = details.response?.payment?.status?.code
        if (paymentCode != null) {
            // Any of the three codes counts as confirmed: SERVICE_PROVIDER_CONFIRMED gives true,
            // any other code gives false, and a null code leaves the previous value.
            _paymentConfirmed.tryEmit(
                paymentCode == "BANK_PAY_CONFIRMED"
                        || paymentCode == "BANK_PAY_CONFIRMATION"
                        || paymentCode == "SERVICE_PROVIDER_CONFIRMED"
            )
        }
    }

    /**
     * Скачивание квитанции
     */
    fun downloadPdf() {
        analyticsManager.sendEvent(PaymentAnalytics.downloadReceipt())

        // For paymentId "42" the file is named Payment_42.pdf, and its URL is built by
        // buildDownloadUrl from the base URL, the downloadPdf path and 42.
        val pdfFileName = "Payment_$paymentId.pdf"
        val pdfUrl = buildPdfUrl(paymentId.toLong())

        // _downloading goes true here and is set back to false only in onFinish.
        _downloading.tryEmit(true)

        // Progress is shown while the request is prepared and hidden at download start, on success
        // or on error; the cookies from cookiesForWebForm are attached to the request.
        downloadFile {
            this@PaymentDetailsViewModel.showProgress()
            url(pdfUrl)
            fileName(pdfFileName)
            cookies(cookiesForWebForm.cookiesForWebForm)
            onStartDownload {
                this@PaymentDetailsViewModel.hideLoading()
            }
            onSuccess { uri, name ->
                this@PaymentDetailsViewModel.hideLoading()
                _downloadedFile.tryEmit(Event(uri to name))
            }
            onError {
                this@PaymentDetailsViewModel.hideLoading()
                this@PaymentDetailsViewModel.showMessage(
                    R.string.error_load_file,
                    MessageType.ERROR
                )
            }
            onFinish {
                _downloading.tryEmit(false)
            }
        }
    }

    fun showShareError() {
        showMessage(R.string.error_share_file, MessageType.ERROR)
    }

    private fun buildPdfUrl(pdfId: Long): String =
        buildDownloadUrl(
            networkPrefs.baseUrl(),
            "api/pay/v1/payment/downloadPdf/",
            pdfId
        )

    fun onBack() {
        paymentCoordinator.back()
    }

    /**
     * Открытие [SendEmailDialog], если он ещё не открыт
     */
    fun showSendEmailDialog() {
        analyticsManager.sendEvent(PaymentAnalytics.sendReceiptByEmail())

        if (sendEmailDialog == null) {
            val dialog = SendEmailDialog()
            dialog.setDismissListener {
                sendEmailDialog = null
            }
            // The dialog receives the current paymentId under the key paymentId, so it reflects
            // any extId loaded from the feed.
            dialog.arguments = bundleOf("paymentId" to paymentId)
            dialog.show(
                providerActivity.get().supportFragmentManager,
                SendEmailDialog.getLogTag()
            )
            // Stored after show, so the null check above blocks repeat taps until the dialog is
            // dismissed.
            sendEmailDialog = dialog
        }
    }

    /** Пользователь скопировал реквизит платежа. */
    fun onClipboardChanged() {
        showMessage(resources.get().getString(R.string.bill_copied))
    }

    fun onSupportClicked() {
        paymentCoordinator.openSupport()
    }

    /**
     * FAQ
     */
    fun onFaqClicked() {
        paymentCoordinator.openUrl("https://www.gosuslugi.ru/help/faq/finance/101176")
    }

    /**
     * Переход на экран статуса уведомлений
     * Данные переданы извне через [setOrderId]
     */
    fun onNotificationsClicked() {
        // Does nothing until setOrderId has supplied a non-empty value; the page URL is the base
        // URL followed by notifications/details/ORDER/ and the order ID.
        if (orderId.isNotEmpty()) {
            analyticsManager.sendEvent(PaymentAnalytics.openNotificationDetails())

            paymentCoordinator.openUrl(
                "${networkPrefs.baseUrl()}notifications/details/ORDER/$orderId",
                true
            )
        }
    }

    /**
     * Переход на форму 600348
     */
    fun onForm600348Clicked() {
        // Does nothing unless a FINE response provided department, article and bill numbers; both
        // form handlers send the same openForm(true) event.
        if (form600348Params.isNotEmpty()) {
            analyticsManager.sendEvent(PaymentAnalytics.openForm(true))

            paymentCoordinator.openUrl(
                "${networkPrefs.baseUrl()}600348/1/form?$form600348Params",
                true
            )
        }
    }

    /**
     * Переход на форму 600305
     */
    fun onForm600305Clicked() {
        // Requires both the bill number and the route number from a FINE response.
        if (form600305Params.isNotEmpty()) {
            analyticsManager.sendEvent(PaymentAnalytics.openForm(true))

            paymentCoordinator.openUrl(
                "${networkPrefs.baseUrl()}600305/1/form?$form600305Params",
                true
            )
        }
    }

    /**
     * Отправка события аналитики
     */
    fun onInfoClicked() {
        analyticsManager.sendEvent(PaymentAnalytics.infoClick(true))
    }

    fun onRefresh() {
        // Delegates to the view state built in reInit; before reInit, viewState is null and
        // nothing happens.
        viewState?.refresh()
    }

    /**
     * Установка идентификатора платежного поручения
     * Необходимо для перехода на страницу статуса уведомления
     */
    fun setOrderId(value: String) {
        // Stored without validation; an empty value keeps onNotificationsClicked inactive.
        orderId = value
    }
}
