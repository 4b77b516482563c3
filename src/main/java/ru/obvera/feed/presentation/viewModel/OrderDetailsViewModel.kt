/*
 * Drives the order details screen: it turns OrderDetailsEvent values into state changes, one-shot
 * OrderDetailsEffect values, navigation calls and analytics events. Screen arguments arrive
 * through reInit, the first onResume starts the details load, and the mapped result becomes the
 * screen state. Most later actions read currentState for ids, numbers and URLs. Network work runs
 * through injected use case providers inside viewModelScope, or through FeedRepository on
 * ioDispatcher with results handled on uiDispatcher. Results that other screens need, such as the
 * read or archive flags, go into one shared Bundle replayed through resultFlow; downloads and
 * e-mail sending report through fileFlow and bundleFlow.
 */
package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.orFalse
import ru.obvera.core.extensions.resolveString
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showAlert
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loader.DefaultLoader
import ru.obvera.core.presentation.uiConfigs.loader.DialogLoader
import ru.obvera.core.presentation.uiConfigs.loader.hideLoader
import ru.obvera.core.presentation.uiConfigs.loader.showLoader
import ru.obvera.core.presentation.uiConfigs.loader.showProgress
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.uiConfigs.showSnackbar
import ru.obvera.core.utils.download.downloadFile
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.feed.R
import ru.obvera.feed.analytics.FeedAnalyticsEvents
import ru.obvera.feed.analytics.FeedAnalyticsScreens
import ru.obvera.feed.data.Signature
import ru.obvera.feed.data.useCaseParams.FeedIdsParams
import ru.obvera.feed.data.useCaseParams.FinOrganizationParam
import ru.obvera.feed.data.useCaseParams.NumberRequestParam
import ru.obvera.feed.data.useCaseParams.SendingFilesToEmailParams
import ru.obvera.feed.domain.DepartmentMessageListModel
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.presentation.base.MviBaseViewModelScreen
import ru.obvera.feed.presentation.base.MviEvent
import ru.obvera.feed.presentation.dialog.MoreIMInfoBottomDialog
import ru.obvera.feed.presentation.dialog.RejectIMOrderBottomDialog
import ru.obvera.feed.presentation.model.OrderDetails
import ru.obvera.feed.presentation.usecase.ArchiveFeedUseCase
import ru.obvera.feed.presentation.usecase.CancelDeliveryUseCase
import ru.obvera.feed.presentation.usecase.CancelOrderUseCase
import ru.obvera.feed.presentation.usecase.LinkToOrderFormUseCase
import ru.obvera.feed.presentation.usecase.OrderDetailsUseCase
import ru.obvera.feed.presentation.usecase.OrderMessagesUseCase
import ru.obvera.feed.presentation.usecase.OutOfArchiveUseCase
import ru.obvera.feed.presentation.usecase.RefusalPaperVersionUseCase
import ru.obvera.feed.presentation.usecase.SendOrderFilesToEmailUseCase
import ru.obvera.feed.presentation.view.ArchiveDialogType
import ru.obvera.feed.presentation.view.CancelDeliveryDialogType
import ru.obvera.feed.presentation.view.CancelOrderDialogType
import ru.obvera.feed.presentation.view.ContinueOnSiteDialogType
import ru.obvera.feed.presentation.view.InfoDialogType
import ru.obvera.feed.presentation.view.OpenServiceDialogType
import ru.obvera.feed.presentation.view.OrderDialogType
import ru.obvera.feed.presentation.view.OutOfArchiveDialogType
import ru.obvera.feed.presentation.view.RefusePaperDialogType
import ru.obvera.feed.presentation.viewModel.orderDetails.LoadingBodyItem
import ru.obvera.feed.presentation.viewModel.orderDetails.LoadingHeaderItem
import ru.obvera.feed.presentation.viewModel.orderDetails.MessagesItem
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsEffect
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsEvent
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsMapper
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsTab
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderTitleItem
import ru.obvera.feed_api.data.models.SendingFilesInformation
import ru.obvera.feed_api.data.models.SignatureSource
import ru.obvera.feed_api.data.models.feeds.FeedType
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.feed_api.data.responses.feeds.DepartmentMessage
import ru.obvera.feed_api.data.responses.feeds.OrderResponseFile
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.common.PayOptionsCallbacks
import ru.obvera.payment.common.converter.BillConverter
import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.data.units.impl.GeneralBillUnitsProvider
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.navigation.openPayment
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.tutorial.TutorialManager
import timber.log.Timber

/**
 * Each use case and Resources is injected as a Provider and fetched with get() at the moment of
 * use instead of being held directly.
 */
class OrderDetailsViewModel @Inject constructor(
    private val feedCoordinator: FeedCoordinator,
    private val paymentCoordintor: PaymentCoordinator,
    private val getOrderDetailsUseCase: Provider<OrderDetailsUseCase>,
    private val getOrderMessagesUseCase: Provider<OrderMessagesUseCase>,
    private val archiveFeedUseCase: Provider<ArchiveFeedUseCase>,
    private val outOfArchiveUseCase: Provider<OutOfArchiveUseCase>,
    private val cancelOrderUseCase: Provider<CancelOrderUseCase>,
    private val cancelDeliveryUseCase: Provider<CancelDeliveryUseCase>,
    private val getLinkToOrderFormUseCase: Provider<LinkToOrderFormUseCase>,
    private val refusalPaperVersionUseCase: Provider<RefusalPaperVersionUseCase>,
    private val resources: Provider<Resources>,
    private val networkPrefs: NetworkPrefs,
    private val cookiesForWebForm: CookiesForWebForm,
    private val sendOrderFilesToEmailUseCase: Provider<SendOrderFilesToEmailUseCase>,
    private val activityProvider: Provider<AppCompatActivity>,
    private val feedRepository: FeedRepository,
    private val analyticsManager: AnalyticsManager,
    private val tutorialPrefs: TutorialPrefs
) : MviBaseViewModelScreen<OrderDetailsState, OrderDetailsEvent, OrderDetailsEffect>() {

    /**
     * Guards onResume so that LoadDetails is sent only on the first resume; later resumes keep the
     * already loaded state.
     */
    private var initialEventSent = false

    /**
     * Built lazily on first access, and at that point given the shared analytics manager and
     * tutorial preferences.
     */
    private val tutorialManager by lazy {
        TutorialManager().apply {
            this.analyticsManager = this@OrderDetailsViewModel.analyticsManager
            prefs = tutorialPrefs
        }
    }

    /**
     * Starts as true and is replaced from the "feed_unread" argument in reInit; while true, each
     * successful details load asks for the feed to be marked as read.
     */
    private var feedUnread = true

    /**
     * Holds the status of the last sendFilesByEmail call: null before any call, then loading, then
     * success or error.
     */
    private val bundleChannel = MutableStateFlow<Resource<Unit>?>(null)
    val bundleFlow = bundleChannel.asStateFlow()

    /**
     * Carries the Uri and file name of the last finished download, wrapped in Event; it stays null
     * until the first download succeeds.
     */
    internal val fileChannel = MutableStateFlow<Event<Pair<Uri, String>>?>(null)
    val fileFlow = fileChannel.asStateFlow()

    /**
     * A single Bundle that every result emission mutates and re-emits, so keys pile up: after
     * marking as read and then archiving, it holds feed_unread false together with is_archive
     * true.
     */
    private val resultBundle = bundleOf()
    /**
     * With replay of 1 and DROP_OLDEST, tryEmit never suspends or fails, and a collector that
     * subscribes late still receives the latest bundle.
     */
    private val resultState = MutableSharedFlow<Bundle>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val resultFlow = resultState.asSharedFlow()

    /**
     * Payment callback pair: its onDownloaded shows the download-completed snackbar, and payBill
     * later attaches an onCompleted handler to it.
     */
    private val archiveAction = PayOptionsCallbacks().apply {
        onDownloaded {
            showSnackbar(resolveString(resources, R.string.pay_invoice_download_completed))
        }
    }

    /**
     * Its onDownloaded shows the download-error text; payBill attaches an onCompleted handler that
     * reports an ERROR message type.
     */
    private val unarchiveAction = PayOptionsCallbacks().apply {
        onDownloaded {
            showSnackbar(resolveString(resources, R.string.pay_invoice_download_error))
        }
    }

    companion object {}

    override fun createInitialState(): OrderDetailsState {
        return OrderDetailsState()
    }

    /**
     * Reads arguments before sending InitArgs; getBoolean falls back to true for "feed_unread" and
     * to false for "open_quiz", so the quiz opens only when that flag is passed explicitly.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        feedUnread = args.getBoolean("feed_unread", true)
        sendEvent(OrderDetailsEvent.InitArgs(args))

        if (args.getBoolean("open_quiz")) {
            sendEvent(OrderDetailsEvent.OpenQuiz)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set right after sending, so returning from another screen does not refetch
        // the details.
        if (!initialEventSent) {
            sendEvent(OrderDetailsEvent.LoadDetails)
            initialEventSent = true
        }
    }

    /**
     * Events of other MviEvent types fall through to the base class; inside the when, each
     * OrderDetailsEvent maps to one private action, dialog effect or navigation call.
     */
    override fun onEvent(event: MviEvent) {
        if (event is OrderDetailsEvent) {
            when (event) {
                is OrderDetailsEvent.InitArgs -> loadOrderDetails(event.args)
                is OrderDetailsEvent.LoadDetails -> setArchived(false)
                is OrderDetailsEvent.ReloadDetails -> setArchived(true)
                is OrderDetailsEvent.MarkAsRead -> fetchOrderStatuses(event.feedId)
                is OrderDetailsEvent.SelectTab -> selectTab(event.tab)
                is OrderDetailsEvent.ArchiveClick -> sendEffect(OrderDetailsEffect.ShowArchiveDialog)
                is OrderDetailsEvent.OutOfArchiveClick -> sendEffect(OrderDetailsEffect.ShowOutOfArchiveDialog)
                is OrderDetailsEvent.CancelOrderClick -> sendEffect(OrderDetailsEffect.ShowCancelOrderDialog)
                is OrderDetailsEvent.ContinueClick -> {
                    // The button label is resolved from resources and lowercased before it is
                    // logged, so the analytics name follows the label text.
                    analyticsManager.onEvent(
                        FeedAnalyticsEvents.buttonTap(
                            resolveString(
                                resources,
                                R.string.sta_continue_button
                            ).lowercase()
                        )
                    )
                    // The view layer performs the actual continue step after receiving the effect.
                    sendEffect(OrderDetailsEffect.ContinueOrder)
                }
                is OrderDetailsEvent.EditOrderClick -> {
                    analyticsManager.onEvent(
                        FeedAnalyticsEvents.buttonTap(
                            resolveString(
                                resources,
                                R.string.sta_edit_order_button
                            ).lowercase()
                        )
                    )
                    sendEffect(OrderDetailsEffect.EditOrder)
                }
                is OrderDetailsEvent.NewAppealClick -> openNewAppeal()
                is OrderDetailsEvent.OpenServiceClick -> openServiceByIds()
                is OrderDetailsEvent.OpenQuiz -> shareOrder()
                is OrderDetailsEvent.CancelDeliveryClick -> sendEffect(OrderDetailsEffect.ShowCancelDeliveryDialog)
                is OrderDetailsEvent.RefusePaperClick -> sendEffect(OrderDetailsEffect.ShowRefusePaperDialog)
                is OrderDetailsEvent.OrderFormClick -> openOrderForm()
                is OrderDetailsEvent.MessagesClick -> loadOrderMessages() // Открыть список сообщений от ведомства
                is OrderDetailsEvent.PayClick -> showPayOptions()
                is OrderDetailsEvent.PayOptionsHidden -> hideBillPayment()
                is OrderDetailsEvent.DownloadBillClick -> payBill(event.onResult)
                is OrderDetailsEvent.PayOptionSelected -> downloadBill(event.option)
                is OrderDetailsEvent.CallRequestError ->
                    showMessage(R.string.geps_error_call_reqeuest, MessageType.ERROR)
                is OrderDetailsEvent.CloseOrder -> removeOrder()
                is OrderDetailsEvent.TrackTap -> analyticsManager.onEvent(FeedAnalyticsEvents.orderTap())
                is OrderDetailsEvent.SignFile -> openSignatureScreen(
                    event.disposableKey,
                    event.extension,
                    event.fileName
                ) // Запустить процесс подписи файла
                is OrderDetailsEvent.DownloadFile -> showConfirmationDialog(
                    event.fileId,
                    event.extension,
                    event.fileName
                )
                is OrderDetailsEvent.StatusFilesClick -> openOrderDelivery(event.statusId)
                is OrderDetailsEvent.MoreDetailsClick -> showAdditionalInfo(event.title, event.text)
                // Handled the same way as the Close event, by navigating back through the
                // coordinator.
                OrderDetailsEvent.Back -> {
                    feedCoordinator.back()
                }
                is OrderDetailsEvent.HistoryItemClick -> showMoreDetails(event.target)
                is OrderDetailsEvent.AppointmentClick -> openAppointment(
                    event.url ?: event.path?.let { networkPrefs.getBaseUrl() + it }
                )
                is OrderDetailsEvent.CheckQueueClick -> openQueue()
                is OrderDetailsEvent.PushClick -> pushOrder()
                is OrderDetailsEvent.OpenClick -> openOrder() // Открыть услугу.
                is OrderDetailsEvent.FilesClick -> openOrderDelivery(event.statusId)
                is OrderDetailsEvent.ImInfoClick -> showIMInfo()
                is OrderDetailsEvent.RejectImClick -> showRejectIMDialog()
                is OrderDetailsEvent.ImOrderFileClick -> fetchOrderFile()
                is OrderDetailsEvent.Close -> close()
            }
        } else {
            // Lets the base screen handle events this screen does not define.
            super.onEvent(event)
        }
    }

    /**
     * Success paths of archiving and unarchiving end here, after the result bundle has been
     * emitted.
     */
    private fun removeOrder() {
        feedCoordinator.exitOrder()
    }

    /**
     * Copies the screen arguments into state, so orderId, orderSource and orderNumber are set
     * before LoadDetails runs on the first resume.
     */
    private fun loadOrderDetails(event: Bundle) {
        setState { withArgs(event) }
    }

    // Показать загрузку заказа
    private fun showLoadingState() {
        // Replaces the action list with two placeholders and a title item built from the current
        // number and title, so the header stays readable while data loads.
        setState {
            copy(
                isLoading = true,
                actions = listOf(
                    LoadingHeaderItem,
                    LoadingBodyItem,
                    OrderTitleItem(currentState.orderNumber, currentState.title)
                )
            )
        }
    }

    /**
     * Selecting the tab that is already active changes nothing; the history screen analytics event
     * fires only when the tab actually switches to HISTORY.
     */
    private fun selectTab(tab: OrderDetailsTab) {
        val isHistory = tab == OrderDetailsTab.HISTORY
        if (currentState.selectedTab != tab) {
            setState { copy(selectedTab = tab) }
            if (isHistory) {
                analyticsManager.onScreenEvent(FeedAnalyticsScreens.historyScreen())
            }
        }
    }

    // Загрузить детали заказа
    private fun setArchived(value: Boolean) {
        // Placeholders are shown before the request starts; both the success and failure paths
        // later replace or clear the loading state.
        showLoadingState()
        viewModelScope.launch {
            // Parameter value is true only for ReloadDetails, used after cancelling an order or
            // rejecting a contract, and makes the result bundle publish the refreshed id and
            // title.
            getOrderDetailsUseCase.get().execute(
                NumberRequestParam(currentState.orderId, currentState.orderSource)
            )
                .onSuccess { applyOrderDetails(it, value) }
                .onFailure { handleError(it) }
        }
    }

    // Применить данные деталей
    private fun applyOrderDetails(data: OrderDetails, setArchived: Boolean) {
        // Mapping can throw, so it runs inside try; any exception goes to handleError, which
        // clears the loading flag instead of leaving placeholders on screen.
        try {
            val orderDetails = OrderDetailsMapper.map(data, resources.get())
            // The mapped object becomes the entire state rather than a copy of the current one.
            setState { orderDetails }

            // Placed after setState because updateResultBundle reads state.value for the new feed
            // id and title.
            if (setArchived) {
                updateResultBundle()
            }

            // Marking as read needs both an unread feed and a non-null feedId; without a feedId
            // nothing is sent.
            if (feedUnread) {
                orderDetails.feedId?.let {
                    sendEvent(OrderDetailsEvent.MarkAsRead(it))
                }
            }

            // Sent last, on the success path only; a mapping error skips it.
            sendEffect(OrderDetailsEffect.DetailsLoaded)
        } catch (error: Exception) {
            handleError(error)
        }
    }

    /**
     * Emits only when the loaded state has a feedId, writing it together with the title into the
     * shared bundle; with a null feedId the bundle is left unchanged.
     */
    private fun updateResultBundle() {
        val orderDetails = state.value
        val feedId = orderDetails.feedId
        if (feedId != null) {
            resultBundle.putLong("feed_id", feedId)
            resultBundle.putString("feed_title", orderDetails.title)
            resultState.tryEmit(resultBundle)
        }
    }

    /**
     * Logs and stops the loading state without showing a message to the user.
     */
    private fun handleError(error: Throwable) {
        logError(error)
        setState { copy(isLoading = false) }
    }

    // Отметить ленту прочитанной
    private fun fetchOrderStatuses(orderId: Long) {
        // The repository call runs on ioDispatcher and the bundle is changed on uiDispatcher; a
        // failed result is silently dropped.
        modelScope.launch(ioDispatcher) {
            val result = feedRepository.markAsRead(listOf(orderId))
            withContext(uiDispatcher) {
                if (result.isSuccess) {
                    // The given id is written under "feed_id" with "feed_unread" set to false, so
                    // collectors of resultFlow can update their copy of the feed.
                    resultBundle.putLong("feed_id", orderId)
                    resultBundle.putBoolean("feed_unread", false)
                    resultState.tryEmit(resultBundle)
                }
            }
        }
    }

    // Переместить заказ в архив
    private fun archiveOrder() {
        // Loading is shown for the request and cleared in both outcomes before anything else
        // happens.
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            archiveFeedUseCase.get().execute(FeedIdsParams(currentState.orderId))
                .onSuccess {
                    setState { copy(isLoading = false) }
                    // Sets isArchived in state to true before the screen exits.
                    setLoadingFlag(true)
                    // The feed id is added only when known; is_archive and the message resource id
                    // are always written for the screen that receives the result.
                    resultState.tryEmit(
                        resultBundle.apply {
                            currentState.feedId?.let { putLong("feed_id", it) }
                            putBoolean("is_archive", true)
                            putInt("snackbar_text_res", R.string.order_archived_order)
                        }
                    )
                    // Exits only after tryEmit, so the replayed bundle is already available to
                    // collectors when the order screen closes.
                    removeOrder()
                }
                .onFailure { throwable ->
                    setState { copy(isLoading = false) }
                    logError(throwable)
                    // On failure the screen stays open and only shows an error message.
                    showMessage(R.string.order_archived_order_error, MessageType.ERROR)
                }
        }
    }

    /**
     * Public entry used by the view to show an alert whose positive answer triggers the action
     * tied to the dialog type.
     */
    fun showDialog(
        title: String?,
        text: String?,
        positiveBtn: String? = null,
        negativeBtn: String? = null,
        type: OrderDialogType
    ) {
        // The dialog reports -1 when the positive button is pressed
        val onResult: ((Int) -> Unit)? = when (type) {
            // The when is an expression without else, so a new OrderDialogType cannot compile
            // until it gets a branch here.
            RefusePaperDialogType -> { result: Int -> if (result == -1) refusePaperVersion() }
            OutOfArchiveDialogType -> { result: Int -> if (result == -1) outOfArchive() }
            ArchiveDialogType -> { result: Int -> if (result == -1) archiveOrder() }
            CancelDeliveryDialogType -> { result: Int -> if (result == -1) cancelDelivery() }
            CancelOrderDialogType -> { result: Int -> if (result == -1) cancelOrder() }
            OpenServiceDialogType -> { result: Int -> if (result == -1) openServiceWebsite() }
            ContinueOnSiteDialogType -> { result: Int -> if (result == -1) continueOnServiceWebsite() }
            // Info dialogs get no result handler, so pressing any button only closes the alert.
            InfoDialogType -> null
        }
        showAlert(
            DialogParams(
                title = title,
                text = text,
                positiveButtonText = positiveBtn,
                negativeButtonText = negativeBtn,
                onResult = onResult
            )
        )
    }

    // Отказ от бумажной версии
    private fun refusePaperVersion() {
        // No loader is shown here; the outcome reaches the view only as one of two effects, and
        // state is not reloaded.
        viewModelScope.launch {
            refusalPaperVersionUseCase.get().execute(currentState.orderNumber)
                .onSuccess {
                    sendEffect(OrderDetailsEffect.PaperVersionRefused)
                }
                .onFailure {
                    sendEffect(OrderDetailsEffect.PaperVersionRefuseError)
                }
        }
    }

    // Вернуть заказ из архива
    private fun outOfArchive() {
        // Mirror of archiveOrder: the same loading handling and result keys, but is_archive is
        // false and the unarchive message resource is passed.
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            outOfArchiveUseCase.get().execute(FeedIdsParams(currentState.orderId))
                .onSuccess {
                    setState { copy(isLoading = false) }
                    setLoadingFlag(false)
                    resultState.tryEmit(
                        resultBundle.apply {
                            currentState.feedId?.let { putLong("feed_id", it) }
                            putBoolean("is_archive", false)
                            putInt("snackbar_text_res", R.string.order_out_of_archived_order)
                        }
                    )
                    removeOrder()
                }
                .onFailure { throwable ->
                    setState { copy(isLoading = false) }
                    logError(throwable)
                    showMessage(R.string.order_out_of_archived_order_error, MessageType.ERROR)
                }
        }
    }

    // Открыть услугу по паспорту.
    private fun openServiceByIds() {
        // Needs an order with at least one of the two ids; the URL is the service form URL
        // followed by the passport id, a slash and the other id.
        val order = currentState.order
        if (order != null && (order.servicePassportId != null || order.serviceEpguId != null)) {
            feedCoordinator.openUrl(
                "${networkPrefs.getServiceFormUrl()}${order.servicePassportId}/${order.serviceEpguId}",
                true
            )
        }
    }

    // Перейти на сайт услуги
    private fun openServiceWebsite() {
        // Does nothing when there is no order or it has no serviceUrl.
        currentState.order?.serviceUrl?.let { serviceUrl -> feedCoordinator.openUrl(serviceUrl, true) }
    }

    // Перейти на сайт услуги
    private fun continueOnServiceWebsite() {
        // Same behaviour as openServiceWebsite; the two dialog types share one target.
        currentState.order?.serviceUrl?.let { serviceUrl -> feedCoordinator.openUrl(serviceUrl, true) }
    }

    // Открыть опрос по заказу.
    private fun shareOrder() {
        // Requires orderNumber to parse as a Long: "123" opens the quiz for 123, while a
        // non-numeric number returns before either navigation or analytics.
        val idLong = currentState.orderNumber.toLongOrNull() ?: return
        feedCoordinator.openQuiz(
            idLong,
            FeedType.ORDER,
            currentState.order?.serviceName.orEmpty()
        )
        analyticsManager.onEvent(FeedAnalyticsEvents.quizOpened())
    }

    // Отмена заказа
    private fun cancelOrder() {
        // A number that cannot be parsed reports the cancel error at once, without loading or a
        // request.
        val orderNumber = currentState.orderNumber.toLongOrNull() ?: run {
            sendEffect(OrderDetailsEffect.OrderCancelError)
            return
        }
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            cancelOrderUseCase.get().execute(orderNumber)
                .onSuccess {
                    setState { copy(isLoading = false) }
                    // Reloading with ReloadDetails refreshes the screen and also publishes the
                    // refreshed id and title through the result bundle.
                    sendEvent(OrderDetailsEvent.ReloadDetails)
                    sendEffect(OrderDetailsEffect.OrderCancelled)
                }
                .onFailure {
                    setState { copy(isLoading = false) }
                    logError(it)
                    sendEffect(OrderDetailsEffect.OrderCancelError)
                }
        }
    }

    // Открыть создание нового обращения.
    private fun openNewAppeal() {
        // A fixed absolute address, not built from networkPrefs, so it does not follow the
        // configured base URL.
        feedCoordinator.openUrl("https://do.gosuslugi.ru/appeals/new/", true)
    }

    // Продолжить оформление
    private fun openOrderForm() {
        // The use case supplies the link; on success it opens in the coordinator, and on failure
        // only an effect is sent, with no loader either way.
        viewModelScope.launch {
            getLinkToOrderFormUseCase.get().execute(currentState.orderNumber)
                .onSuccess {
                    feedCoordinator.openUrl(it.linkToOrderForm, true)
                }
                .onFailure {
                    sendEffect(OrderDetailsEffect.OrderFormLinkError)
                }
        }
    }

    // Отмена доставки
    private fun cancelDelivery() {
        // No loader and no reload; the view learns the outcome only from the effects.
        viewModelScope.launch {
            cancelDeliveryUseCase.get().execute(currentState.orderNumber)
                .onSuccess {
                    sendEffect(OrderDetailsEffect.DeliveryCancelled)
                }
                .onFailure {
                    sendEffect(OrderDetailsEffect.DeliveryCancelError)
                }
        }
    }

    private fun loadOrderMessages() {
        viewModelScope.launch {
            // Shown before try so that hideLoader in finally runs even when execute throws or the
            // coroutine is cancelled.
            showLoader(DefaultLoader())
            try {
                getOrderMessagesUseCase.get().execute(
                    NumberRequestParam(currentState.orderId, currentState.orderSource)
                )
                    .onSuccess { openMessageList(it) }
                    .onFailure {
                        // Failures are logged and reported with a message; the screen state is not
                        // changed.
                        Timber.e(it)
                        showMessage(R.string.order_error_load_message, MessageType.ERROR)
                    }
            } finally {
                hideLoader()
            }
        }
    }

    /**
     * Navigation needs an order, a status history orderId, a service name and a messages text; a
     * missing one of the last three returns from the function, which also skips the analytics
     * event.
     */
    private fun openMessageList(messages: List<DepartmentMessage>) {
        val feedDetails = currentState.order
        if (feedDetails != null) {
            val orderId = feedDetails.currentStatusHistory?.orderId ?: return
            val name = feedDetails.serviceName ?: return
            val text = feedDetails.textMessages ?: return
            // The unread flag comes from the first MessagesItem in the current action list, and is
            // false when there is none.
            val unread =
                currentState.actions.filterIsInstance<MessagesItem>().firstOrNull()?.hasUnread ?: false
            feedCoordinator.openDepartmentMessages(
                DepartmentMessageListModel(
                    orderId,
                    name,
                    unread,
                    text
                )
            )
        }
        // Reached when the order is null, so the messages screen event is logged even though
        // nothing was opened.
        analyticsManager.onScreenEvent(FeedAnalyticsScreens.messagesScreen())
    }

    // Подставить имя файла по умолчанию и скачать файл
    private fun showConfirmationDialog(fileId: String, extension: String, fileName: String) {
        // An empty file name is replaced with the order id, so an unnamed file of order 555
        // becomes "555" before the extension is added.
        downloadFile(
            fileId,
            extension,
            if (fileName.isEmpty()) currentState.orderId.toString() else fileName
        )
    }

    /**
     * Starts a download through the shared download builder, using the session cookies of the web
     * form and hiding the loader on every outcome.
     */
    private fun downloadFile(fileId: String, extension: String, fileName: String) {
        downloadFile {
            showProgress()
            // A non-empty extension picks the direct attachment link template; an empty one picks
            // the history template, which also needs the order id.
            url(buildAttachmentLink(extension.isNotEmpty(), fileId))
            // The extension is appended only when the name has nothing after its last dot: "555"
            // with ".pdf" becomes "555.pdf", while "scan.jpg" is kept as it is.
            fileName(
                if (fileName.substringAfterLast(".", "").isEmpty()) {
                    "$fileName.${extension.replace(".", "")}"
                } else {
                    fileName
                }
            )
            cookies(cookiesForWebForm.cookiesForWebForm)
            onCancel { hideLoader() }
            onSuccess { uri, name ->
                hideLoader()
                // Publishes the saved file to the view through fileFlow; each success wraps it in
                // a new Event.
                fileChannel.value = Event(Pair(uri, name))
            }
            onError {
                hideLoader()
                showLoadError()
            }
        }
    }

    /**
     * Public so that callers outside this class can show the same error message after a file
     * problem.
     */
    fun showLoadError() {
        showMessage(R.string.error_share_file, MessageType.ERROR)
    }

    /**
     * Both templates start with the base URL from networkPrefs; the history variant puts the order
     * id in the middle, or an empty string when the order or its id is missing.
     */
    private fun buildAttachmentLink(withLinkTemplate: Boolean, fileId: String): String {
        return if (withLinkTemplate) {
            resources.get().getString(
                R.string.order_attach_link,
                networkPrefs.getBaseUrl(),
                fileId
            )
        } else {
            resources.get().getString(
                R.string.order_attach_link_history,
                networkPrefs.getBaseUrl(),
                currentState.order?.id?.toString() ?: "",
                fileId
            )
        }
    }

    // Запустить процесс подписи файла
    private fun openSignatureScreen(disposableKey: String, extension: String, fileName: String) {
        // Bundles the order source name, file details and the order id and number from state, so
        // the signature screen needs no other lookups.
        val signature = Signature(
            SignatureSource.ORDER.name,
            extension,
            disposableKey,
            currentState.orderId,
            currentState.orderNumber,
            fileName
        )
        sendEffect(OrderDetailsEffect.OpenSignature(signature))
    }

    // Открыть файлы статуса.
    private fun openOrderDelivery(statusId: Long) {
        // Without a loaded order nothing is sent.
        val order = currentState.order ?: return

        var files: List<OrderResponseFile> = emptyList()
        var statusUuid = 0L

        // Looks up the status whose id matches; when no match exists, or the statuses or their
        // files are null, an empty file list and a status id of 0 are sent.
        order.statuses?.let {
            val status = it.firstOrNull { status -> status.id == statusId }
            if (status != null) {
                files = status.files ?: files
                statusUuid = status.id ?: 0L
            }
        }
        // A missing finOrganization is replaced with an empty list parameter, so the effect always
        // carries one.
        val finOrganization =
            currentState.finOrganization ?: FinOrganizationParam(emptyList())
        // The request number falls back to 0 when the order has no id.
        val numberRequest = order.id ?: 0L
        sendEffect(OrderDetailsEffect.OpenStatusFiles(files, numberRequest, statusUuid, finOrganization))
    }

    // Показать подробности
    private fun showAdditionalInfo(title: String?, text: String?) {
        // Logged first; null title or text turn into empty strings, and the button label is
        // resolved from resources.
        analyticsManager.onEvent(FeedAnalyticsEvents.moreDetailsTap())
        val buttonText = resources.get().getString(R.string.order_details_btn_more_details)
        sendEffect(OrderDetailsEffect.ShowMoreDetails(title ?: "", text ?: "", buttonText))
    }

    /**
     * Does nothing when the state has no bill; otherwise both payment callbacks are made active
     * before the options are shown.
     */
    private fun showPayOptions() {
        val bill = currentState.paymentInfo?.billInfo?.bill ?: return
        archiveAction.setActive(true)
        unarchiveAction.setActive(true)
        sendEffect(OrderDetailsEffect.ShowPayOptions(bill.billId, bill.billType))
    }

    /**
     * Called when the options are hidden, making both callbacks inactive again.
     */
    private fun hideBillPayment() {
        archiveAction.setActive(false)
        unarchiveAction.setActive(false)
    }

    // Оплата счёта выбранным способом
    private fun downloadBill(option: PayOption) {
        // The chosen option is logged before the bill check, using NONE when the option maps to no
        // known type, so analytics fire even without a bill.
        val type = PayOptionType.findByOption(option)
        analyticsManager.onEvent(
            PaymentAnalytics.payOptionChosen(
                type ?: PayOptionType.NONE,
                option.isMir()
            )
        )
        // Only the bill id is passed in the list; the units provider gets the bill, its converter
        // and the paid flag, which defaults to false when unknown.
        val bill = currentState.paymentInfo?.billInfo?.bill ?: return
        val converter = BillConverter(resources.get())
        val isPaid = currentState.paymentInfo?.billInfo?.isPaid.orFalse()

        paymentCoordintor.openPayment(
            mutableListOf(bill.billId),
            GeneralBillUnitsProvider(resources, converter, bill, isPaid),
            payOptionType = PayOptionType.findByOption(option),
            payOption = option
        )
    }

    // Скачать счёт в PDF
    private fun payBill(onResult: (String, MessageType) -> Unit) {
        // Without a bill nothing is downloaded; otherwise each call attaches new onCompleted
        // handlers that forward messages to the caller's onResult.
        val bill = currentState.paymentInfo?.billInfo?.bill ?: return
        archiveAction.onCompleted {
            onResult(resolveString(resources, R.string.pay_invoice_download_completed), MessageType.SUCCESS)
        }
        unarchiveAction.onCompleted {
            onResult(resolveString(resources, R.string.pay_invoice_download_error), MessageType.ERROR)
        }

        downloadFile {
            showProgress()
            // For bill id 42 this requests base URL + "api/pay/v1/bill/get/pdf?billIds=42" and
            // saves it as "bill_42.pdf".
            url(networkPrefs.getBaseUrl() + "api/pay/v1/bill/get/pdf?billIds=" + bill.billId)
            // The same web form cookies as for attachments are sent, and the MIME type is set to
            // PDF explicitly.
            cookies(cookiesForWebForm.cookiesForWebForm)
            fileName("bill_${bill.billId}.pdf")
            mime("application/pdf")
            onCancel { hideLoader() }
            onSuccess { uri, name ->
                hideLoader()
                // A finished bill download is published through fileFlow like any other file.
                fileChannel.value = Event(Pair(uri, name))
            }
            onError {
                hideLoader()
                showLoadError()
            }
        }
    }

    // Открыть подробности заказа
    private fun showMoreDetails(target: String?) {
        // Passes null as the first argument, together with the status code, the unread flag, the
        // service title and the tapped target.
        analyticsManager.onEvent(FeedAnalyticsEvents.orderInfoTap())
        feedCoordinator.openOrderInfo(
            null,
            currentState.statusCode,
            feedUnread,
            currentState.serviceTitle,
            target
        )
    }

    // Записаться на приём
    private fun openAppointment(url: String?) {
        // The tap is logged in every case; a null or empty URL, from the event or from a missing
        // path, opens nothing.
        analyticsManager.onEvent(
            FeedAnalyticsEvents.buttonTap(
                resolveString(
                    resources,
                    R.string.sta_make_appointment_button
                ).lowercase()
            )
        )
        if (!url.isNullOrEmpty()) {
            feedCoordinator.openUrl(url, true)
        }
    }

    // Перейти к очереди
    private fun openQueue() {
        // Logs the tap, then opens a fixed path added to the service form URL from networkPrefs.
        analyticsManager.onEvent(
            FeedAnalyticsEvents.buttonTap(
                resolveString(
                    resources,
                    R.string.sta_check_queue_button
                ).lowercase()
            )
        )
        feedCoordinator.openUrl(
            "${networkPrefs.getServiceFormUrl()}10099/2/form",
            true
        )
    }

    // Перейти к пушу
    private fun pushOrder() {
        // Logs the tap, then opens the order's serviceUrl when there is one.
        analyticsManager.onEvent(
            FeedAnalyticsEvents.buttonTap(resolveString(resources, R.string.sta_push_button).lowercase())
        )
        val order = currentState.order
        order?.serviceUrl?.let { serviceUrl -> feedCoordinator.openUrl(serviceUrl, true) }
    }

    // Открыть заказ
    private fun openOrder() {
        // The tap is always logged; navigation happens only when externalOrderId is not empty,
        // although the URL itself is built from orderNumber.
        analyticsManager.onEvent(
            FeedAnalyticsEvents.buttonTap(resolveString(resources, R.string.sta_open_button).lowercase())
        )
        if (currentState.externalOrderId.isNotEmpty()) {
            val url =
                "${networkPrefs.getPortalUrl()}order/external/${currentState.orderNumber}/result"
            feedCoordinator.openUrl(url, true)
        }
    }

    /**
     * Sets isArchived in state to the given value; the archive and unarchive success paths call it
     * with true and false.
     */
    private fun setLoadingFlag(value: Boolean) {
        setState { copy(isArchived = value) }
    }

    /**
     * Public entry for the status files screen: it reports through bundleFlow, first loading and
     * then success or the error.
     */
    fun sendFilesByEmail(
        data: OrderDetailsEffect.OpenStatusFiles,
        sendingFilesInformation: SendingFilesInformation
    ) {
        bundleChannel.value = Resource.loading()
        // Files without a link are skipped, so the request carries only the non-null links, in
        // file order.
        val hrefsList = ArrayList<String>()
        for (orderResponseFile in data.files) {
            val link = orderResponseFile.link ?: continue
            hrefsList.add(link)
        }
        viewModelScope.launch {
            // The collected links replace the links in a copy of the given information, and the
            // order and status ids are taken from the effect data.
            sendOrderFilesToEmailUseCase.get().execute(
                SendingFilesToEmailParams(
                    data.orderId,
                    data.statusId,
                    sendingFilesInformation.copy(links = hrefsList)
                )
            )
                .onSuccess {
                    bundleChannel.value = Resource.success(Unit)
                }
                .onFailure {
                    bundleChannel.value = Resource.error(it)
                }
        }
    }

    /**
     * The tap is logged even when imInfo is null; with data, a bottom sheet is shown in the
     * current activity with the data under "IM_DATA_KEY".
     */
    private fun showIMInfo() {
        analyticsManager.onEvent(FeedAnalyticsEvents.moreDetailsTap())
        currentState.imInfo?.let { data ->
            MoreIMInfoBottomDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("IM_DATA_KEY", data)
                }
            }.show(activityProvider.get().supportFragmentManager, MoreIMInfoBottomDialog.tagName())
        }
    }

    /**
     * Logs the tap and passes the title and organisation name to the dialog as arguments.
     */
    private fun showRejectIMDialog() {
        analyticsManager.onEvent(FeedAnalyticsEvents.rejectImTap())
        val dialog = RejectIMOrderBottomDialog().apply {
            arguments = Bundle().apply {
                putString("order_name_reject_dialog_key", currentState.title)
                putString("organisation_name_reject_dialog_key", currentState.organisationName)
            }
        }
        // The result listener is attached only when imOrderId exists; without it the dialog still
        // opens but an answer triggers nothing.
        currentState.imOrderId?.let {
            dialog.setOnResultListener { agree: Boolean ->
                analyticsManager.onEvent(FeedAnalyticsEvents.rejectImConfirm())
                // The user's agree choice and the imOrderId are passed on as the delivery refusal
                // flag and the file id.
                submitRejection(agree, it)
            }
        }
        dialog.show(activityProvider.get().supportFragmentManager, RejectIMOrderBottomDialog.getClassName())
    }

    // Отказ от договора
    private fun submitRejection(isAgreeWithRefusalDelivery: Boolean, fileId: Long) {
        // A dialog loader covers the request; it is hidden on uiDispatcher after either outcome,
        // and only success reloads the details.
        showLoader(DialogLoader())
        modelScope.launch(ioDispatcher) {
            val result = feedRepository.rejectImOrder(fileId, isAgreeWithRefusalDelivery)
            withContext(uiDispatcher) {
                hideLoader()
                if (result.isSuccess) {
                    sendEvent(OrderDetailsEvent.ReloadDetails)
                }
            }
        }
    }

    /**
     * Logs the tap before the id check; with no imOrderId it returns before a loader is shown.
     */
    private fun fetchOrderFile() {
        analyticsManager.onEvent(FeedAnalyticsEvents.imOrderFileTap())

        val fileId = currentState.imOrderId ?: return

        showLoader(DialogLoader())
        modelScope.launch(ioDispatcher) {
            val result = feedRepository.loadImOrderFile(fileId)
            withContext(uiDispatcher) {
                hideLoader()
                // Only failure is reported here; a successful load changes nothing in this class.
                if (!result.isSuccess) {
                    showLoadError()
                }
            }
        }
    }

    /**
     * Public helper that logs a tap under the given action name.
     */
    fun logAction(actionName: String) {
        analyticsManager.onEvent(FeedAnalyticsEvents.actionTap(actionName))
    }

    private fun logError(error: Throwable) {
        Timber.e(error)
    }

    /**
     * Public counterpart of the Back event, navigating back through the coordinator.
     */
    fun close() {
        feedCoordinator.back()
    }
}
