/*
 * Runs the details screen for one feed item. reInit reads the item's id, unread and archive flags,
 * position and type from a Bundle. The first onResume calls loadFeed, which fetches the item off
 * the UI thread, maps its messages, may put a subscription banner first, inserts a payment block
 * and marks the item read. handleMessage then fetches bill data for one message, builds BillInfo
 * and may raise the unpaid flag. Archive changes, read state, downloads and signing reach the view
 * through flows, dialogs and the coordinators.
 */
package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.content.DialogInterface
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.getString
import ru.obvera.core.presentation.dialog.BottomSheetConfig
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showBottomSheet
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.dialog.showTextBottomSheet
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.extensions.toFormattedString
import ru.obvera.core.utils.download.downloadFile
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.feed.R
import ru.obvera.feed.analytics.GepsEvents
import ru.obvera.feed.data.FeedItem
import ru.obvera.feed.data.Signature
import ru.obvera.feed.databinding.BottomSheetMoreBinding
import ru.obvera.feed.databinding.BottomSheetOtherBinding
import ru.obvera.feed.domain.Message
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.presentation.adapter.MessageViewType
import ru.obvera.feed.presentation.usecase.ArchiveFeedUseCase
import ru.obvera.feed.presentation.usecase.OutOfArchiveUseCase
import ru.obvera.feed.data.useCaseParams.FeedIdsParams
import ru.obvera.feed.utils.date.FeedDateFormatter
import ru.obvera.feed_api.data.models.SignatureSource
import ru.obvera.feed_api.data.models.feeds.FeedType
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.feed_api.data.responses.feeds.Attachment
import ru.obvera.feed_api.data.responses.feeds.FeedGepsResponse
import ru.obvera.feed_api.data.responses.feeds.StatusMnemonic
import ru.obvera.feed_api.data.responses.feeds.SubscriptionInfoData
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.common.DownloadHandler
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.data.bills.model.BillInfo
import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.navigation.openPayment
import ru.obvera.payment_api.data.model.FeedPayData
import ru.obvera.payment_api.data.model.GepsAddParams
import ru.obvera.payment_api.data.model.OuterPayData
import ru.obvera.payment_api.data.model.SenderTypeCode
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.BillFeedResponse
import ru.obvera.payment_api.data.model.response.toGeneralBill
import ru.obvera.prefs.app.AppPreferences
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.uicomponents.listeners.text.OnLinkClickListener
import ru.obvera.uicomponents.extensions.setTextWithLinks
import ru.obvera.uicomponents.utils.empty
import timber.log.Timber

/**
 * ViewModel экрана с информацией о фиде.
 *
 * @property feedCoordinator [FeedCoordinator] координатор раздела Фид
 * @property paymentCoordinator [PaymentCoordinator] координатор раздела Оплаты
 * @property resources [Resources] ресурсы
 */
class GepsDetailsViewModel @Inject constructor(
    private val feedRepository: FeedRepository,
    private val feedCoordinator: FeedCoordinator,
    private val feedPrefs: AppPreferences,
    private val resources: Provider<Resources>,
    private val networkPrefs: NetworkPrefs,
    private val cookiesForWebForm: CookiesForWebForm,
    private val regionPrefs: RegionPrefs,
    private val analyticsManager: AnalyticsManager,
    private val archiveFeedUseCase: Provider<ArchiveFeedUseCase>,
    private val outOfArchiveUseCase: Provider<OutOfArchiveUseCase>,
    private val paymentCoordinator: PaymentCoordinator
) : BaseViewModelScreen(),
    OnLinkClickListener {

    /**
     * Список [Message] и индекс сообщения на которое нужно перейти.
     */
    val messagesFlow = MutableStateFlow<Pair<List<Message>, Int?>?>(null)

    /**
     * Set only in handleNetworkResult, when the first bill is unpaid, from the amount and discount
     * of the freshly built BillInfo; otherwise it stays null.
     */
    val feedStateFlow = MutableStateFlow<FeedItem?>(null)

    /**
     * Находится ли фид в архиве.
     */
    val archivedFlow = MutableStateFlow(false)

    /**
     * True marks a failed loadFeed. reInit, the first onResume and reloadGepsMessages reset it to
     * false. While it is true, menuState hides the menu.
     */
    var progressFlow = MutableStateFlow(false)
        private set

    /**
     * Данные по запросу, статус подписи сообщений.
     */
    val signatureFlow = MutableStateFlow(Event<Signature>(null))

    /**
     * Данные по запросу, информация о счете фида.
     */
    private val billFlow = MutableStateFlow<BillFeedResponse?>(null)
    /**
     * Holds the last successful bill response; onDownloadBillPdf takes the bill ids for the PDF
     * request from it.
     */
    val billFlowReadOnly = billFlow.asStateFlow()

    /**
     * handleMessage sets this to false when it starts. It becomes true once the bill request has
     * been handled, whether it succeeded or failed, or at once when the message has no payment
     * data.
     */
    private val paymentInfoLoadedFlow = MutableStateFlow(false)
    val paymentInfoLoaded: StateFlow<Boolean> = paymentInfoLoadedFlow

    /**
     * Информация о счете фида.
     */
    private val billInfoFlow = MutableStateFlow<BillInfo?>(null)

    /**
     * Идентификатор фида.
     */
    private var feedId: Long = 0L
    /**
     * onPayOptionSelected reads the bill through this view; onArchiveClick reads billInfoFlow
     * directly, which holds the same state.
     */
    private val billInfoFlowReadOnly: StateFlow<BillInfo?> = billInfoFlow

    /**
     * Процесс загрузки.
     */
    private val loadingFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Null before the first load, true while loadFeed's request runs, false afterwards. menuState
     * disables the menu only when the value is exactly true, so null counts as enabled.
     */
    val loadingFlowReadOnly = loadingFlow.asStateFlow()

    /**
     * Mirrors the archive flag of the last successful response; the UI and menuState read
     * archivedFlow instead.
     */
    private var archived = false

    /**
     * Поле для указания неоплаченности заявки
     */
    private val notPaidFlow = MutableStateFlow(false)
    private val notPaidFlowReadOnly = notPaidFlow.asStateFlow()

    /**
     * Null until the first load finishes, then true after a failed load and false after a
     * successful one.
     */
    private val overdueFlow = MutableStateFlow<Boolean?>(null)
    val overdueFlowReadOnly = overdueFlow.asStateFlow()

    /**
     * The (uri, mime type) pair is wrapped in an Event so that each downloaded file is handled
     * once. Both bill PDF and attachment downloads write here.
     */
    private val downloadFlow = MutableStateFlow<Event<Pair<Uri, String>>?>(null)
    val downloadFlowReadOnly = downloadFlow.asStateFlow()

    /**
     * Has no replay and no buffer, so an emitted BillInfo reaches only collectors present at that
     * moment. emit suspends until they take it.
     */
    private val paymentEvents = MutableSharedFlow<BillInfo>()
    val paymentEventsReadOnly: SharedFlow<BillInfo> = paymentEvents.asSharedFlow()

    /**
     * Makes onResume load the feed only on the first resume; later loads go through
     * reloadGepsMessages or onRefreshClick.
     */
    private var initialLoadDone = false

    /**
     * Once handleMessage has run, later calls do nothing. The flag is set even when the item was
     * null, so a later call with a real message is ignored too.
     */
    private var messageHandled = false
    /**
     * Recomputed whenever any of the three flows emits. feedId is read directly and is not a flow,
     * so a change to it shows only after the next emission. Example: archived true, loading null,
     * progress false, feedId 42 gives the out-of-archive title, enabled and visible. Because of
     * WhileSubscribed, the combine runs only while collected, and MenuState.default is the value
     * until then.
     */
    val menuState: StateFlow<MenuState> = combine(
        archivedFlow,
        loadingFlowReadOnly,
        progressFlow
    ) { isArchived, isLoading, inProgress ->
        MenuState(
            titleRes = if (isArchived) R.string.feed_geps_action_out_of_archive else R.string.feed_geps_action_archive,
            isEnabled = isLoading != true,
            isVisible = feedId >= 0 && !inProgress
        )
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(),
        MenuState.default
    )

    private var feedPosition: Int = 0
    /**
     * Null unless the arguments carry "order_type"; it is passed to getGepsFeed.
     */
    private var feedType: FeedType? = null
    private val dateFlow = MutableStateFlow<Date?>(null)
    /**
     * Comes from "feed_unread". loadFeed clears it after the first successful load, so markAsRead
     * is requested at most once per reInit.
     */
    private var unread = true

    /**
     * Emitted after a successful archive or unarchive.
     */
    private val emptyBundle = bundleOf()
    /**
     * With replay 1 and DROP_OLDEST, emit never suspends and a late collector still receives the
     * most recent bundle. Older bundles are lost.
     */
    private val argsEvents = MutableSharedFlow<Bundle>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val argsEventsReadOnly: SharedFlow<Bundle> = argsEvents.asSharedFlow()

    /**
     * Set after each successful load to whether any attachment is still NEW or DOWNLOADING;
     * cleared in onDestroy.
     */
    private var isActive = false

    /**
     * Its default action shows a completion message. onDownloadBillPdf replaces that action with
     * the caller's snackbar callback. onArchiveClick enables the handler and dismissPaymentSheets
     * disables it.
     */
    internal var invoiceDownloadSuccessSheet = DownloadHandler().apply {
        setDefaultAction {
            showMessage(resources.getString(R.string.pay_invoice_download_completed))
        }
    }

    /**
     * Counterpart for failed invoice downloads, toggled and reassigned together with the success
     * handler.
     */
    internal var invoiceDownloadFailureSheet = DownloadHandler().apply {
        setDefaultAction {
            showMessage(resources.getString(R.string.pay_invoice_download_error))
        }
    }

    /**
     * Bundle defaults apply when a key is missing: 0 for "feed_id" and "feed_position", false for
     * the flags. FeedType.valueOf throws IllegalArgumentException if "order_type" matches no enum
     * name.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Resetting here keeps a reused screen from starting with the menu hidden after an earlier
        // failed load.
        progressFlow.value = false
        feedId = args.getLong("feed_id")
        unread = args.getBoolean("feed_unread")
        archivedFlow.value = args.getBoolean("archive", false)
        feedPosition = args.getInt("feed_position")
        args.getString("order_type")?.let { type ->
            feedType = FeedType.valueOf(type)
        }
    }

    override fun onDestroy() {
        isActive = false
        // Sets an empty list with no target index, not null, before the base cleanup runs.
        messagesFlow.value = Pair(emptyList(), null)
        super.onDestroy()
    }

    /**
     * Picks one of three cases. A message with a bill number and sender type is looked up with
     * getBillsByNumber. A message with gepsPayData is looked up with getGepsBills. Any other
     * message, or a null item, needs no request. Both requests run on ioDispatcher and hand their
     * result to handleNetworkResult.
     */
    fun handleMessage(item: Message?) {
        if (!messageHandled) {
            paymentInfoLoadedFlow.value = false
            var billResult: NetworkResult<BillFeedResponse>? = null
            val senderTypeCode = item?.outerPayData?.feedPayData?.senderTypeCode
            val billNumber = item?.outerPayData?.feedPayData?.billNumber
            val gepsData = item?.outerPayData?.gepsPayData

            if (item != null && billNumber != null && senderTypeCode != null) {
                modelScope.launch(ioDispatcher) {
                    val result = feedRepository.getBillsByNumber(
                        billNumber,
                        senderTypeCode.name,
                        item.outerPayData?.feedPayData?.epguId
                    )
                    handleNetworkResult(result, item.uin)
                }
            } else if (item != null && gepsData != null) {
                modelScope.launch(ioDispatcher) {
                    val result = feedRepository.getGepsBills(false, "GEPS", gepsData)
                    handleNetworkResult(result, item.uin)
                    billResult = result
                }
            } else {
                // With no payment data there is nothing to wait for, so loading ends and the
                // payment info counts as loaded at once.
                loadingFlow.value = false
                val isNotPaid = billResult?.data?.response?.bills?.firstOrNull()?.isPaid == false
                if (isNotPaid) {
                    notPaidFlow.value = true
                }
                paymentInfoLoadedFlow.value = true
            }
        }
        // Set after whichever branch ran, including the one with no request.
        messageHandled = true
    }

    /**
     * loadingFlow is cleared on the calling IO thread before switching. The bill state is then
     * updated on uiDispatcher. On failure or null data, only paymentInfoLoadedFlow changes.
     */
    private suspend fun handleNetworkResult(result: NetworkResult<BillFeedResponse>, uin: String?) {
        loadingFlow.value = false
        withContext(uiDispatcher) {
            val response = result.data
            if (result.isSuccess && response != null) {
                billFlow.value = response
                // Must run before the check below, because feedStateFlow is built from the
                // billInfoFlow value written here.
                buildBillInfo(response)
                // Only the first bill decides the unpaid flag and the pay button. notPaidFlow is only
                // ever raised here, never reset to false.
                if (response.response?.bills?.firstOrNull()?.isPaid == false) {
                    notPaidFlow.value = true
                    // If no BillInfo could be built, feedStateFlow becomes null even though the
                    // bill is unpaid.
                    feedStateFlow.value = billInfoFlow.value?.let { FeedItem(it.amount, it.discountAmount) }
                }
            }
            paymentInfoLoadedFlow.value = true
        }
    }

    /**
     * Only the first bill is converted. With no bills, billInfoFlow keeps its previous value.
     * BillInfo receives the Resources provider itself, while the formatter gets a resolved
     * Resources.
     */
    private fun buildBillInfo(response: BillFeedResponse) {
        val bill = response.response?.bills?.firstOrNull()?.toGeneralBill()
        val formatter = BillTextFormatter(resources.get())
        if (bill != null) {
            billInfoFlow.value = BillInfo(
                resources,
                formatter,
                bill,
                response.response?.hasUnidentifiedBills
            )
        }
    }

    fun openFeedLink(url: String?) {
        // A null url does nothing and sends no analytics event.
        url?.let {
            analyticsManager.sendEvent(GepsEvents.openLink(url))
            feedCoordinator.openUrl(url)
        }
    }

    /**
     * Does nothing until a BillInfo exists. It enables both download handlers and then emits
     * inside a coroutine, because emitting to this unbuffered flow can suspend.
     */
    fun onArchiveClick() {
        val billInfo = billInfoFlow.value ?: return
        modelScope.launch {
            invoiceDownloadSuccessSheet.setEnabled(true)
            invoiceDownloadFailureSheet.setEnabled(true)
            paymentEvents.emit(billInfo)
        }
    }

    /**
     * Reverses the enabling done in onArchiveClick.
     */
    fun dismissPaymentSheets() {
        invoiceDownloadSuccessSheet.setEnabled(false)
        invoiceDownloadFailureSheet.setEnabled(false)
    }

    fun onPayOptionSelected(payOption: PayOption) {
        val payOptionType = PayOptionType.findByOption(payOption)
        // The event is sent even when no bill is loaded. An unknown option is reported as NONE,
        // while openPayment below receives the raw lookup result, which may be null.
        analyticsManager.sendEvent(
            PaymentAnalytics.selectPayOption(
                payOptionType ?: PayOptionType.NONE,
                payOption.isMir()
            )
        )
        // Navigation happens only when a BillInfo exists, and it carries that single bill's id.
        billInfoFlowReadOnly.value?.let { billInfo ->
            paymentCoordinator.openPayment(
                billIds = mutableListOf(billInfo.bill.billId),
                unitsProvider = billInfo.unitsProvider,
                payOptionType = PayOptionType.findByOption(payOption),
                payOption = payOption
            )
        }
    }

    /**
     * Does nothing when there are no bills. All bill ids are joined with commas into the request,
     * the file name and the title. For ids 12 and 34 that gives billIds=12,34, the file
     * bill_12,34.pdf and the title bill_12,34. On success the file is published through
     * downloadFlow and passed to UriActionHandler; on error, RetryActionHandler is notified.
     */
    fun onDownloadBillPdf(snackbarCallback: (String, MessageType) -> Unit) {
        val bills = billFlowReadOnly.value?.response?.bills
        if (bills != null && bills.isNotEmpty()) {
            // Replaced on every call, so the snackbar callback from the latest download is the one
            // used.
            invoiceDownloadSuccessSheet.setAction {
                snackbarCallback(resources.getString(R.string.pay_invoice_download_completed), MessageType.SUCCESS)
            }
            invoiceDownloadFailureSheet.setAction {
                snackbarCallback(resources.getString(R.string.pay_invoice_download_error), MessageType.ERROR)
            }
            downloadFile {
                showLoading()
                url(
                    networkPrefs.getBaseUrl() + "api/pay/v1/bill/get/pdf?billIds=" +
                        bills.joinToString(",") { it.billId.toString() }
                )
                cookies(cookiesForWebForm.cookiesForWebForm)
                fileName("bill_" + bills.joinToString(",") { it.billId.toString() } + ".pdf")
                title("bill_" + bills.joinToString(",") { it.billId.toString() })
                fileType(1)
                onCancel { hideLoading() }
                onSuccess { uri, mimeType ->
                    downloadFlow.value = Event(uri to mimeType)
                    UriActionHandler(this@GepsDetailsViewModel).onActionConfirmed(uri, mimeType)
                }
                onError { RetryActionHandler(this@GepsDetailsViewModel).notifyRetry() }
            }
        }
    }

    private fun refreshCounters() {
        // Fire-and-forget on the IO dispatcher; the result is ignored.
        modelScope.launch(ioDispatcher) {
            feedRepository.refreshCounters()
        }
    }

    override fun onResume() {
        super.onResume()
        // Later resumes do not reload; returning to the screen keeps the data already shown.
        if (!initialLoadDone) {
            progressFlow.value = false
            loadFeed()
            initialLoadDone = true
        }
    }

    fun onArchiveActionClick() {
        // The analytics event is sent before the dialog appears, so it is counted even if the user
        // cancels.
        if (archivedFlow.value) {
            analyticsManager.sendEvent(GepsEvents.outOfArchive())
            showExtractFromArchiveDialog()
        } else {
            analyticsManager.sendEvent(GepsEvents.archive())
            showMoveToArchiveDialog()
        }
    }

    /**
     * Обновить данные страницы.
     */
    fun reloadGepsMessages() {
        // Clearing the list first lets observers show an empty screen until loadFeed publishes new
        // data.
        progressFlow.value = false
        messagesFlow.value = Pair(emptyList(), null)
        loadFeed()
    }

    /**
     * Only the positive button acts, and the use case runs in viewModelScope. archivedFlow is not
     * changed here; it changes only when the next load returns the new archive flag.
     */
    private fun showMoveToArchiveDialog() {
        showDialog(
            config = DialogParams(
                title = R.string.feed_action_archive_title,
                message = R.string.message_confirmation_move_to_archive,
                positiveButton = R.string.to_move,
                negativeButton = R.string.to_cancel,
                onResult = { result ->
                    if (result == DialogInterface.BUTTON_POSITIVE) {
                        viewModelScope.launch {
                            if (archiveFeedUseCase.get().execute(FeedIdsParams(listOf(feedId))).isSuccess) {
                                argsEvents.emit(emptyBundle)
                            } else {
                                // false selects the text for a failed move into the archive.
                                showArchiveErrorMessage(false)
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * Mirror of showMoveToArchiveDialog, using the out-of-archive use case and confirmation texts.
     */
    private fun showExtractFromArchiveDialog() {
        showDialog(
            config = DialogParams(
                title = R.string.feed_geps_action_out_of_archive,
                message = R.string.message_confirmation_extracted_from_archive,
                positiveButton = R.string.message_confirmation_button_confirm,
                negativeButton = R.string.message_confirmation_button_reject,
                onResult = { result ->
                    if (result == DialogInterface.BUTTON_POSITIVE) {
                        viewModelScope.launch {
                            if (outOfArchiveUseCase.get().execute(FeedIdsParams(listOf(feedId))).isSuccess) {
                                argsEvents.emit(emptyBundle)
                            } else {
                                // true selects the text for a failed extraction from the archive.
                                showArchiveErrorMessage(true)
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * isArchived means the item was in the archive when the action failed; it picks which error
     * text is shown.
     */
    private fun showArchiveErrorMessage(isArchived: Boolean) {
        showMessage(
            if (isArchived) {
                R.string.message_extracted_from_archive_error
            } else {
                R.string.message_archived_error
            },
            MessageType.ERROR,
            -1
        )
    }

    /**
     * Starts on ioDispatcher and handles the result on uiDispatcher. The subscription requests
     * made by shouldShowSubscriptionBanner run inside that UI block, before the list is published.
     */
    private fun loadFeed() {
        modelScope.launch(ioDispatcher) {
            loadingFlow.value = true
            val result = feedRepository.getGepsFeed(
                feedId,
                feedType
            )
            withContext(uiDispatcher) {
                val response = result.data
                if (result.isSuccess && response != null) {
                    archived = response.archive == true
                    archivedFlow.value = archived
                    // Null messages become an empty list, so the banner can still be added.
                    val messages = mapFeedMessages(response) ?: mutableListOf()
                    if (shouldShowSubscriptionBanner()) {
                        // The banner goes to index 0, which is where arrangeMessages looks for it.
                        messages.add(
                            0,
                            Message(outerPayData = null).apply { type = MessageViewType.SUBSCRIPTION_BANNER }
                        )
                    }
                    // Qualified so that the ViewModel's own flag is written from inside the
                    // coroutine block.
                    this@GepsDetailsViewModel.isActive = hasLoadingAttachments(messages)
                    messagesFlow.value = arrangeMessages(messages)
                    if (unread) {
                        // Cleared before the request, so a second successful load does not mark
                        // the item read again.
                        unread = false
                        markAsRead()
                    }
                } else {
                    // On failure the previous messages and archive flag stay as they were.
                    progressFlow.value = true
                }
                loadingFlow.value = false
                // The screen's error state (with its retry) shows a failed load; a good one clears it.
                overdueFlow.value = !(result.isSuccess && response != null)
            }
        }
    }

    private fun markAsRead() {
        modelScope.launch(ioDispatcher) {
            // The request runs on the IO dispatcher; its outcome is checked on uiDispatcher.
            val result = feedRepository.markAsRead(listOf(feedId))
            withContext(uiDispatcher) {
                // Only after the mark-as-read request succeeds: the counters are refreshed and the
                // feed is told the letter is read.
                if (result.isSuccess) {
                    refreshCounters()
                    argsEvents.emit(bundleOf(
                        "feed_id" to feedId,
                        "feed_unread" to false
                    ))
                }
            }
        }
    }

    /**
     * Есть ли среди вложений сообщений файлы, которые ещё загружаются.
     */
    private fun hasLoadingAttachments(messages: List<Message>): Boolean =
        messages
            .flatMap { it.attachments ?: emptyList() }
            .any { it.status == "NEW" || it.status == "DOWNLOADING" }

    /**
     * Упорядочивает сообщения: баннер подписки в начале, за сообщением с оплатой
     * добавляется отдельный блок оплаты. Возвращает список и индекс блока оплаты.
     */
    private fun arrangeMessages(list: MutableList<Message>): Pair<List<Message>, Int> {
        // Example with a banner: [banner, A with pay data, B, C] gives [banner, A, payment block
        // with messageCount 4, B, C] and index 2. Without a banner: [A with pay data, B] gives [A,
        // payment block with messageCount 2, B] and index 1. When no message has pay data, or the
        // list is empty, the index is -1, not null.
        val result = mutableListOf<Message>()
        val first = list.firstOrNull()
        if (first != null && first.type == MessageViewType.SUBSCRIPTION_BANNER) {
            result.add(first)
        }
        if (list.size > 1 && result.isNotEmpty()) {
            val payMessage = list.getOrNull(1)
            if (payMessage != null && payMessage.hasPayData) {
                result.add(payMessage)
                val paymentMessage = Message(outerPayData = payMessage.outerPayData)
                paymentMessage.type = MessageViewType.PAYMENT_MESSAGE
                paymentMessage.messageCount = list.size
                result.add(paymentMessage)
                // Removing the pay message stops it from being added a second time by the addAll
                // below.
                list.remove(payMessage)
            }
            // takeLast(size - 1) drops the list's first element, the banner already placed in
            // result. For [banner, B, C] it adds B and C.
            result.addAll(list.takeLast(list.size - 1))
            return result to result.indexOfFirst { it.type == MessageViewType.PAYMENT_MESSAGE }
        }
        // Reached only when there is no banner; only the first message is checked for pay data.
        if (list.isNotEmpty() && result.isEmpty()) {
            val payMessage = list.getOrNull(0)
            if (payMessage != null && payMessage.hasPayData) {
                result.add(payMessage)
                val paymentMessage = Message(outerPayData = payMessage.outerPayData)
                paymentMessage.type = MessageViewType.PAYMENT_MESSAGE
                paymentMessage.messageCount = list.size
                result.add(paymentMessage)
                list.remove(payMessage)
            }
            result.addAll(list)
            return result to result.indexOfFirst { it.type == MessageViewType.PAYMENT_MESSAGE }
        }
        result.addAll(list)
        return result to result.indexOfFirst { it.type == MessageViewType.PAYMENT_MESSAGE }
    }

    /**
     * Загружает все страницы подписок пользователя.
     */
    private suspend fun loadSubscriptions(): List<SubscriptionInfoData> {
        // Exceptions are logged and whatever was collected so far is returned. A failed first page
        // returns an empty list.
        val subscriptions = ArrayList<SubscriptionInfoData>()
        try {
            val firstPage = feedRepository.getUserSubscriptions(regionPrefs.getRegionCode(), 1)
            if (!firstPage.isSuccess) {
                return subscriptions
            }
            firstPage.data?.items?.let { subscriptions.addAll(it) }
            // Keeps requesting until the collected count reaches totalCount. A null totalCount
            // becomes -1, so no further requests are made. A page that fails or has no items ends the loop.
            while (subscriptions.size < (firstPage.data?.totalCount ?: -1)) {
                // The second argument is the count collected so far plus one. With pages of 10
                // items it goes 1, 11, 21.
                val page = feedRepository.getUserSubscriptions(
                    regionPrefs.getRegionCode(),
                    subscriptions.size + 1
                )
                val items = page.data?.items
                if (!page.isSuccess || items.isNullOrEmpty()) break
                subscriptions.addAll(items)
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return subscriptions
    }

    /**
     * Нужно ли показывать баннер подписки: ни одна подписка не активна,
     * но есть отказ или отписка.
     */
    private suspend fun shouldShowSubscriptionBanner(): Boolean {
        // Statuses are split by whether the code is "PR". Any SUBSCRIBED status hides the banner.
        // Otherwise DENY_SUBSCRIPTION or UNSUBSCRIBED in either group shows it, as does
        // NOT_SUBSCRIBED, but only under "PR". Example: PR with NOT_SUBSCRIBED and another code
        // with UNSUBSCRIBED gives true. An empty list gives false.
        val subscriptions = loadSubscriptions()
        if (subscriptions.isNotEmpty()) {
            val prStatuses = subscriptions.filter { it.code == "PR" }.map { it.status }
            val otherStatuses = subscriptions.filter { it.code != "PR" }.map { it.status }
            if (prStatuses.contains("SUBSCRIBED") || otherStatuses.contains("SUBSCRIBED")) {
                return false
            }
            if (prStatuses.contains("DENY_SUBSCRIPTION") || prStatuses.contains("UNSUBSCRIBED") ||
                prStatuses.contains("NOT_SUBSCRIBED") || otherStatuses.contains("DENY_SUBSCRIPTION") ||
                otherStatuses.contains("UNSUBSCRIBED")
            ) {
                return true
            }
        }
        return false
    }

    fun onAttachmentAction(attach: Attachment, type: Int) {
        // Any type other than the two tags is ignored.
        when (type) {
            SIGN_ATTACHMENT_TAG -> signAttachment(attach)
            DOWNLOAD_ATTACHMENT_TAG -> downloadAttachment(attach)
        }
    }

    /**
     * The file name falls back to the attachment id. The loading indicator is hidden on success,
     * cancel and error, and only success publishes the file through downloadFlow.
     */
    private fun downloadAttachment(attachment: Attachment) {
        analyticsManager.sendEvent(GepsEvents.downloadAttachment())
        val name = attachment.fileName ?: attachment.attachmentId.toString()
        val fileUrl = "${networkPrefs.getBaseUrl()}api/lk/geps/file/download/${attachment.attachmentId}"

        downloadFile {
            showLoading()
            url(fileUrl)
            fileName(name)
            cookies(cookiesForWebForm.cookiesForWebForm)
            onCancel { hideLoading() }
            onSuccess { uri, mimeType ->
                hideLoading()
                downloadFlow.value = Event(uri to mimeType)
            }
            onError { hideLoading() }
        }
    }

    fun onShareError() {
        showMessage(R.string.error_share_file, MessageType.ERROR)
    }

    /**
     * Returns null when the response has no messages. Every mapped message gets the same total
     * count and the same wasAllRead flag. wasAllRead is true when no message has isRead == false,
     * so a null isRead counts as read. isFirstMessage is true for every message whose id matches
     * the first message's id.
     */
    private fun mapFeedMessages(response: FeedGepsResponse): MutableList<Message>? {
        val messages = response.detail?.messages?.toList()
        val firstMessageId = messages?.firstOrNull()?.messageId
        val unreadMessage = messages?.firstOrNull { it.isRead == false }

        return messages?.map {
            Message(
                sendDate = it.sendDate?.let { date -> FeedDateFormatter.formatDate(resources.get(), date, true) },
                isLegal = it.isLegal,
                isRead = it.isRead,
                archive = response.archive,
                subTitle = it.addParams?.innerSubtitle,
                title = it.addParams?.innerMobTitle?.let { original ->
                    if (it.isLegal == true)
                        // Legal letters wrap the original title in a formatted string; other
                        // titles are used as they are.
                        resources.get().getString(R.string.geps_registered_letter_from_f, original)
                    else original
                },
                text = it.text,
                attachments = it.attachments?.filterNotNull()?.toMutableList(),
                uin = it.addParams?.uin ?: it.addParams?.fknumber,
                outerPayData = buildOuterPayData(it.addParams),
                handedDate = it.statusHistory?.firstOrNull { status ->
                    status?.mnemonic == StatusMnemonic.HAND_TO_USER
                }?.createDate?.toFormattedString("dd.MM.yy")
            ).apply {
                messageCount = response.detail?.messages?.size ?: 0
                isFirstMessage = firstMessageId == it.messageId
                wasAllRead = unreadMessage == null
                type = MessageViewType.NORMAL_MESSAGE
            }
        }?.toMutableList()
    }

    /**
     * A null attachment does nothing. Otherwise a Signature with source GEPS is published once
     * through signatureFlow.
     */
    private fun signAttachment(attachment: Attachment?) {
        if (attachment != null) {
            val signature = Signature(
                source = SignatureSource.GEPS.name,
                fileName = attachment.fileName,
                attachId = attachment.attachmentId.toString()
            )
            signatureFlow.value = Event(signature)
        }
    }

    /**
     * Данные для оплаты: по УИН или номеру ФК, иначе по сумме через ГЭПС.
     */
    private fun buildOuterPayData(geps: GepsAddParams?): OuterPayData? {
        // Example: uin null, fknumber set gives feedPayData with the fknumber as the bill number.
        // Both null but sum or amount set gives a copy of the params marked as GEPS. null params,
        // or params with neither a number nor an amount, give null.
        return if (geps != null && (geps.uin != null || geps.fknumber != null)) {
            OuterPayData(
                feedPayData = FeedPayData(
                    billNumber = geps.uin ?: geps.fknumber,
                    senderTypeCode = SenderTypeCode.GEPS
                )
            )
        } else if (geps != null && (geps.sum != null || geps.amount != null) && geps.fknumber == null) {
            OuterPayData(
                null,
                geps.copy(senderTypeCode = "GEPS", isGeps = true, feedType = "GEPS")
            )
        } else {
            null
        }
    }

    fun onSupportClick() {
        feedCoordinator.openSupport()
    }

    override fun onLinkClick(index: Int, textValue: String) {
        // The index comes from the links in the text set in showOtherBottomSheet. 0 opens the info
        // screen, 1 opens an external page, and other values are ignored.
        when (index) {
            REQUEST_ADD_FEED_TAG -> feedCoordinator.openGepsInfo()
            REQUEST_SAFETY_TAG -> feedCoordinator.openUrl("https://www.consultant.ru/document/cons_doc_LAW_34661/b420b1c36efd04763a416603d5c5af2108ceea0a/#p14858")
        }
    }

    fun onPaymentInfoClick() {
        analyticsManager.sendEvent(GepsEvents.paymentInfo())
    }

    fun onHelpInfoClick() {
        analyticsManager.sendEvent(GepsEvents.helpInfo())
    }

    /**
     * Settings dismisses the sheet before navigating; Cancel only dismisses it.
     */
    fun showMoreBottomSheet() {
        analyticsManager.sendEvent(GepsEvents.moreMenu())

        showBottomSheet(
            config = BottomSheetConfig(
                isDraggable = false,
                view = { context, _, dialog ->
                    BottomSheetMoreBinding.inflate(LayoutInflater.from(context)).apply {
                        btnCancel.setOnClickListener {
                            dialog.dismiss()
                        }
                        btnSettings.setOnClickListener {
                            dialog.dismiss()
                            onFeedActionClick()
                        }
                    }.root
                },
                items = listOf(String.empty())
            )
        )
    }

    fun showOtherBottomSheet() {
        analyticsManager.sendEvent(GepsEvents.otherMenu())
        showBottomSheet(
            config = BottomSheetConfig(
                isDraggable = false,
                view = { context, _, _ ->
                    BottomSheetOtherBinding.inflate(LayoutInflater.from(context)).apply {
                        // Link clicks in this text are passed to this ViewModel's onLinkClick.
                        msbsdTvText4.setTextWithLinks(
                            R.string.bottom_sheet_more_body_text_other,
                            this@GepsDetailsViewModel
                        )
                    }.root
                },
                items = listOf(String.empty())
            )
        )
    }

    fun onFeedActionClick() {
        feedCoordinator.openGepsSettings()
    }

    /**
     * Unlike reloadGepsMessages, this neither clears the list nor resets progressFlow first.
     */
    fun onRefreshClick() {
        analyticsManager.sendEvent(GepsEvents.refresh())
        loadFeed()
    }

    fun showHandedStatusInfo() {
        analyticsManager.sendEvent(GepsEvents.handedStatusInfo())
        // Link positions in the description are routed to openHelpFaq.
        showTextBottomSheet(
            title = R.string.geps_handed_status_info_title,
            description = listOf(
                resources.getString(R.string.geps_handed_status_info_description_part1),
                resources.getString(R.string.geps_handed_status_info_description_part2),
                resources.getString(R.string.geps_handed_status_info_description_part3),
                resources.getString(R.string.geps_handed_status_info_description_part4)
            ),
            isCancelable = false,
            linksCallback = { position, _, _ ->
                openHelpFaq(position)
            }
        )
    }

    /**
     * Переход на страницы отдела поддержки раздела ГЭПС.
     */
    private fun openHelpFaq(position: Int) {
        // Positions 0 and 2 open external help pages, 1 opens the settings, and other positions
        // are ignored.
        when (position) {
            0 -> feedCoordinator.openUrl("https://www.gosuslugi.ru/help/faq/geps_notification/800020")
            1 -> feedCoordinator.openGepsSettings()
            2 -> feedCoordinator.openUrl("https://www.gosuslugi.ru/help/faq/geps_notification/800060")
        }
    }

    /**
     * Menu title, enabled and visible state, derived in menuState.
     */
    data class MenuState(
        val titleRes: Int,
        val isEnabled: Boolean,
        val isVisible: Boolean
    ) {
        companion object {
            /**
             * Hidden and disabled; menuState shows this until its combine emits.
             */
            val default = MenuState(
                titleRes = R.string.feed_geps_action_archive,
                isEnabled = false,
                isVisible = false
            )
        }
    }

    companion object {
        /**
         * The attachment tags and the link tags reuse the values 0 and 1, but each pair is matched
         * in a separate when.
         */
        private const val SIGN_ATTACHMENT_TAG = 0
        private const val DOWNLOAD_ATTACHMENT_TAG = 1
        private const val REQUEST_ADD_FEED_TAG = 0
        private const val REQUEST_SAFETY_TAG = 1
    }
}
