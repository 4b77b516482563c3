/*
 * Drives the details screen of an electronic-queue record: it loads the record, shows it, puts its
 * address on a map and runs the record's actions (cancel, archive, unarchive, calendar download,
 * links). reInit stores the arguments and calls fetchEqueueDetails, which fills responseState and
 * then starts geocoding, the state-organization lookup, the title bundle and the mark-as-read
 * call. Most actions read responseState.value, so they do nothing until a successful load has
 * filled it. Results meant for the previous screen go into one shared savedState Bundle and are
 * emitted through savedStateChannel. UI feedback goes through the base class's loading and message
 * helpers.
 */
package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.content.DialogInterface
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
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
import ru.obvera.core.map.MapInitializer
import ru.obvera.core.map.MapController
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.FullScreenLoading
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.loading.startLoading
import ru.obvera.core.presentation.uiConfigs.loading.stopLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.uiConfigs.showTextMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.download.downloadFile
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.extensions.formatText
import ru.obvera.core.utils.extensions.reset
import ru.obvera.epgunetwork.result.handleNetworkError
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.feed.R
import ru.obvera.feed.analytics.DepartmentFeedEvents
import ru.obvera.feed.data.FeedMapInfo
import ru.obvera.feed.data.useCaseParams.FeedIdsParams
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.presentation.usecase.ArchiveFeedUseCase
import ru.obvera.feed.presentation.usecase.OutOfArchiveUseCase
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.feed_api.data.models.feeds.FeedType
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.feed_api.data.responses.feeds.DepartmentDetailsResponse
import ru.obvera.feed_api.data.responses.feeds.EqueueDetailsResponse
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.tutorial.TutorialManager
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import timber.log.Timber

/**
 * Модель представления экрана с деталями записи
 * @property yaMapInitializer инициализатор карт
 * @property feedRepository репозиторий лент
 * @property regionPrefs данные о выбранном регионе (для запроса деталей гос-организации)
 * @property networkPrefs Настройки доступа к сети
 * @property feedCoordinator Роутер для навигации по приложению
 * @property cookiesForWebForm Куки для авторизации на веоб форме
 * @property analyticsManager Аналитика
 * @property tutorialPrefs Пользовательские данные для управления "туториалом" приложения
 */
class EqueueDetailsViewModel @Inject constructor(
    val yaMapInitializer: MapInitializer,
    private val mapController: MapController,
    private val feedCoordinator: FeedCoordinator,
    private val feedRepository: FeedRepository,
    private val regionPrefs: RegionPrefs,
    private val networkPrefs: NetworkPrefs,
    private val cookiesForWebForm: CookiesForWebForm,
    private val analyticsManager: AnalyticsManager,
    private val resourcesProvider: Provider<Resources>,
    private val tutorialPrefs: TutorialPrefs,
    private val archiveFeedUseCase: Provider<ArchiveFeedUseCase>,
    private val outOfArchiveUseCase: Provider<OutOfArchiveUseCase>
) : BaseViewModelScreen(), DialogActionListener {
    /**
     * Stays 0 until reInit reads "feed_id", and getLong also returns 0 when the key is missing. It
     * is sent to every repository and use-case call made here.
     */
    private var feedId: Long = 0L
    private var feedPosition = 0
    private var counterType: CounterType? = null
    /**
     * Only set when the arguments contain the key, so a later reInit without it keeps the earlier
     * code. It is passed to getEqueueDetails.
     */
    private var invitationCode: String? = null
    /**
     * Decides whether a successful load also calls markAsRead. It is set to false after that call
     * succeeds, so reloading after a cancel does not mark the feed again.
     */
    private var isFeedUnread: Boolean = true

    /**
     * Null until the first successful load. Actions check it and return early while it is null.
     */
    val responseState: MutableStateFlow<EqueueDetailsResponse?> = MutableStateFlow(null)
    /**
     * True only when the response's archive flag is exactly true, so a null flag counts as not
     * archived.
     */
    val archiveState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Holds the first state organization from the department details, or null when the list is
     * empty or the lookup has not finished.
     */
    val stateOrgState: MutableStateFlow<DepartmentDetailsResponse.StateOrg?> = MutableStateFlow(null)
    /**
     * Set to true only when the details request fails, and never set back to false in this class.
     */
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Holds the parts of the last geocoded position string, split on spaces. It is overwritten
     * even when the result does not have exactly two parts.
     */
    var addressCoordinates: List<String>? = emptyList()
    val feedMapInfoState: MutableStateFlow<FeedMapInfo?> = MutableStateFlow(null)
    /**
     * Each successful calendar download stores the new file's Uri and name here, wrapped in a new
     * Event.
     */
    private val _fileDownloadState: MutableStateFlow<Event<Pair<Uri, String>>?> =
        MutableStateFlow(null)
    val fileDownloadEvents = _fileDownloadState.asStateFlow()

    /**
     * One Bundle shared by every result sent back. Keys are only added, never cleared, so a later
     * emission still carries keys from earlier ones, for example "feed_title" next to
     * "feed_unread".
     */
    private val savedState: Bundle = bundleOf()
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails for lack of space. A subscriber that
     * arrives later still gets the latest bundle, and an older one is simply replaced.
     */
    private val savedStateChannel = MutableSharedFlow<Bundle>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val savedStateEvents = savedStateChannel.asSharedFlow()

    /**
     * Created on first access, with the view model's analytics manager and tutorial prefs assigned
     * to it.
     */
    val tutorialManager: TutorialManager by lazy {
        TutorialManager().apply {
            analyticsManager = this@EqueueDetailsViewModel.analyticsManager
            prefs = this@EqueueDetailsViewModel.tutorialPrefs
        }
    }

    /**
     * Runs again each time the screen gets new arguments, so all per-record fields are refreshed
     * before the details are fetched.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        feedId = args.getLong("feed_id")
        feedPosition = args.getInt("feed_position")
        isFeedUnread = args.getBoolean("feed_unread")
        // Enum valueOf throws IllegalArgumentException when the string is not a CounterType name.
        // A missing key leaves the previous value in place.
        args.getString("counter_type")?.let { counterType = CounterType.valueOf(it) }
        args.getString("invitation_code")?.let { invitationCode = it }
        // Fetching comes last because the request reads the feedId and invitationCode set just
        // above.
        fetchEqueueDetails()
    }

    /**
     * Only button id 0 is forwarded to the coordinator. Any other id is ignored.
     */
    override fun onDialogAction(buttonId: Int, textValue: String) {
        if (buttonId == 0) {
            feedCoordinator.handleDialogAction()
        }
    }

    /**
     * The map initializer follows the screen lifecycle: it starts in onStart and stops in onStop.
     */
    override fun onStart() {
        super.onStart()
        yaMapInitializer.start()
    }

    override fun onStop() {
        super.onStop()
        yaMapInitializer.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map controller is cleaned only when the screen is destroyed, not when it stops.
        mapController.clean()
    }

    /**
     * Возврат на прошлый экран
     */
    fun navigateBack() {
        feedCoordinator.back()
    }

    /**
     * Переход к родительскому заказу
     */
    fun openParentOrder() {
        analyticsManager.sendEvent(DepartmentFeedEvents.ScreenEventFactory.parentOrderClicked())
        // Does nothing when the record has no parent order id, but the analytics event above is
        // still sent. The current position and counter type are passed on, and the parent is
        // opened as an ORDER feed.
        responseState.value?.data?.parentOrderId?.let { parentId ->
            feedCoordinator.openFeed(
                parentId,
                feedPosition,
                null,
                counterType,
                FeedType.ORDER
            )
        }
    }

    /**
     * Переход на сайт организации
     */
    fun openStateOrgSite() {
        // The organization id comes from the department lookup, so the link cannot open until
        // loadTargetDetails has filled stateOrgState.
        stateOrgState.value?.id?.let {
            openWebLink("https://www.gov-portal.example/structure/$it")
        }
    }

    /**
     * Открытие ссылки изменения записи/приглашения
     */
    fun openEditLink() {
        analyticsManager.sendEvent(DepartmentFeedEvents.ScreenEventFactory.editLinkClicked())
        responseState.value?.let {
            // The time-change link takes priority. The organization-change link is used only when
            // the first one is null or empty, and when both are empty nothing opens.
            if (it.equeueDetail?.editLinkTime.isNullOrEmpty().not()) {
                openWebLink(it.equeueDetail?.editLinkTime!!)
            } else if (it.equeueDetail?.editLinkOrgChange.isNullOrEmpty().not()) {
                openWebLink(it.equeueDetail?.editLinkOrgChange!!)
            }
        }
    }

    /**
     * Аналитика на кнопке "изменить запись"
     */
    fun trackEditClick() {
        analyticsManager.sendEvent(DepartmentFeedEvents.ScreenEventFactory.editClicked())
    }

    /**
     * Скачивание файла календаря
     */
    fun downloadIcs() {
        analyticsManager.sendEvent(DepartmentFeedEvents.ScreenEventFactory.calendarDownloadClicked())
        // Without an extId there is no download. The extId is put into both the request path and
        // the file name, so an extId of 42 gives the file "42.ics".
        responseState.value?.extId?.let { extId ->
            val httpIds = networkPrefs.baseUrl() +
                    "api/lk/v1/calendar/events/${responseState.value?.extId}/ics"
            val fileWithExt = "$extId.ics"
            // The download request carries the web-form cookies. Whether it is cancelled, succeeds
            // or fails, each callback first stops the loading indicator.
            downloadFile {
                url(httpIds)
                fileName(fileWithExt)
                cookies(cookiesForWebForm.cookiesForWebForm)
                onCancel {
                    stopLoading()
                }
                // The Uri and name are handed to the screen through fileDownloadEvents.
                onSuccess { uri, name ->
                    stopLoading()
                    _fileDownloadState.value = Event(Pair(uri, name))
                }
                onError {
                    stopLoading()
                    showMessage(R.string.error_load_file, MessageType.ERROR)
                }
            }
        }
    }

    /**
     * Показ ошибки при отправке ics файла
     */
    fun showFileShareError() {
        showMessage(R.string.error_share_file, MessageType.ERROR)
    }

    /**
     * Переход на детали услуги (для онлайн-записи)
     */
    fun openEqueueService() {
        // Both guards return before the analytics event is sent. A missing detail or a non-numeric
        // order id such as "abc" means no event and no navigation.
        val detail = responseState.value?.equeueDetail ?: return
        // An order id of "123" becomes 123L. A missing service name is passed as an empty string.
        val serviceId = detail.equeueOrderId?.toLongOrNull() ?: return
        analyticsManager.sendEvent(DepartmentFeedEvents.ScreenEventFactory.equeueServiceClicked())
        feedCoordinator.openService(
            serviceId,
            FeedType.EQUEUE,
            detail.equeueServiceName ?: ""
        )
    }

    /**
     * Аналитика действия
     */
    fun trackAction(actionName: String) {
        analyticsManager.sendEvent(DepartmentFeedEvents.ScreenEventFactory.actionClicked(actionName))
    }

    /**
     * Архивация записи и дочерней инвитации
     */
    private fun archiveEqueue() {
        if (responseState.value != null) {
            showLoading()
            // The parent order is archived together with the record only when its id is above
            // zero. With feedId 10 and parentOrderId 7 the list is [10, 7]; with a null or 0
            // parent it is [10].
            val archivedIds =
                if (responseState.value?.data?.parentOrderId != null && (responseState.value?.data?.parentOrderId
                        ?: 0L) > 0L)
                    listOf<Long>(
                        feedId,
                        responseState.value?.data?.parentOrderId!!
                    )
                else
                    listOf<Long>(feedId)
            viewModelScope.launch {
                val loadingConfig = LoadingConfig.defaultConfig()
                // The finally block stops loading even if execute throws. The Result is handled
                // only after loading has stopped.
                val result = try {
                    startLoading(loadingConfig)
                    archiveFeedUseCase.get().execute(FeedIdsParams(archivedIds))
                } finally {
                    stopLoading()
                }
                result
                    .onSuccess {
                        // The previous screen gets the feed id, the new archive flag and the text
                        // resource for its snackbar.
                        savedState.apply {
                            putLong("feed_id", feedId)
                            putBoolean("is_archive", true)
                            putInt(
                                "snackbar_text_res",
                                R.string.order_archived_equeue
                            )
                        }
                        // The bundle is emitted before navigating back, so the replay slot already
                        // holds it when this screen closes.
                        savedStateChannel.tryEmit(savedState)
                        navigateBack()
                    }
                    .onFailure {
                        Timber.e(it)
                        showMessage(
                            R.string.order_archived_equeue_error,
                            MessageType.ERROR
                        )
                    }
            }
        }
    }

    /**
     * Выведение из архива записи и дочерней инвитации
     */
    private fun unarchiveEqueue() {
        if (responseState.value != null) {
            showLoading()
            val archivedIds =
                if (responseState.value?.data?.parentOrderId != null && (responseState.value?.data?.parentOrderId
                        ?: 0L) > 0L
                )
                    listOf<Long>(
                        feedId,
                        responseState.value?.data?.parentOrderId!!
                    )
                else
                    listOf<Long>(feedId)
            viewModelScope.launch {
                val loadingConfig = LoadingConfig.defaultConfig()
                val result = try {
                    startLoading(loadingConfig)
                    outOfArchiveUseCase.get().execute(FeedIdsParams(archivedIds))
                } finally {
                    stopLoading()
                }
                result
                    .onSuccess {
                        // Archive state is reset here before leaving. The bundle then reports
                        // is_archive false along with the unarchive snackbar text.
                        archiveState.value = false
                        savedState.apply {
                            putLong("feed_id", feedId)
                            putBoolean("is_archive", false)
                            putInt(
                                "snackbar_text_res",
                                R.string.order_out_of_archived_eqeueu
                            )
                        }
                        savedStateChannel.tryEmit(savedState)
                        navigateBack()
                    }
                    .onFailure {
                        Timber.e(it)
                        showMessage(
                            R.string.order_unarchived_equeue_error,
                            MessageType.ERROR
                        )
                    }
            }
        }
    }

    /**
     * Загрузка деталей записи
     */
    private fun fetchEqueueDetails() {
        // The request runs on ioDispatcher, and all state changes below happen on uiDispatcher. A
        // full-screen loading indicator is shown for the whole load.
        modelScope.launch(ioDispatcher) {
            val loadingConfig = FullScreenLoading()
            try {
                startLoading(loadingConfig)
                val result = feedRepository.getEqueueDetails(feedId, invitationCode)
                withContext(uiDispatcher) {
                    // On failure the network error is passed to the common handler and
                    // responseState keeps its previous value.
                    if (!result.isSuccess) {
                        result.error?.let { handleNetworkError(it) }
                        loadingState.value = true
                    } else {
                        result.data?.let { response ->
                            geocodeAddress(response)
                            archiveState.value = response.archive == true
                            responseState.value = response
                            // The department lookup launches its own coroutine and does not hold
                            // up the steps after it.
                            loadTargetDetails(response)
                            publishFeedBundle(response)
                            // Mark-as-read runs only on the first successful load for an unread
                            // feed.
                            if (isFeedUnread) {
                                loadUnreadStatus()
                            }
                        }
                    }
                }
            } finally {
                // Runs after success, after failure and after an exception, so the full-screen
                // loading never stays on screen.
                stopLoading()
            }
        }
    }

    /**
     * Публикация id и заголовка ленты, если у записи есть дата события
     */
    private fun publishFeedBundle(response: EqueueDetailsResponse) {
        // Only records with an event date publish their title. Others emit nothing here.
        if (response.equeueDetail?.dateEvent != null) {
            savedStateChannel.apply {
                // The current feed id and the formatted subtitle are added to the shared bundle
                // before it is emitted. A null subtitle stores a null "feed_title".
                this.tryEmit(savedState.apply {
                    this.putLong("feed_id", feedId)
                    putString("feed_title", response.subTitle?.formatText())
                })
            }
        }
    }

    /**
     * Загрузка данных гос-организации
     */
    private fun loadTargetDetails(response: EqueueDetailsResponse) {
        // Both the target id and the e-service id are needed. If either is missing there is no
        // request and stateOrgState stays as it was.
        val targetId =
            response.equeueDetail?.targetId ?: return
        val eserviceId =
            response.equeueDetail?.eserviceId ?: return
        modelScope.launch(ioDispatcher) {
            feedRepository.getDepartmentDetails(targetId, eserviceId, regionPrefs.regionCode()).apply {
                withContext(uiDispatcher) {
                    if (this@apply.isSuccess) {
                        // Only the first organization in the response is kept.
                        stateOrgState.value = this@apply.data?.stateOrg?.firstOrNull()
                    } else {
                        this@apply.error?.let {
                            handleNetworkError(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Получение координат адреса для отображения точки на карте
     */
    private suspend fun geocodeAddress(response: EqueueDetailsResponse) {
        // Records without an address skip geocoding, and the map info keeps its previous value.
        val address = response.equeueDetail?.address ?: return
        // The map initializer's API key is sent with the address.
        feedRepository.geocode(yaMapInitializer.getApiKey(), address).apply {
            if (this.isSuccess) {
                this.data?.let { geoResponse ->
                    addressCoordinates =
                        geoResponse.response?.geoObjectCollection?.featureMember?.getOrNull(
                            0
                        )?.geoObject?.point?.pos?.split(" ")
                    // The map info is published only when the position has exactly two
                    // space-separated parts. For "37.61 55.75" the list is ["37.61", "55.75"], and
                    // FeedMapInfo gets "55.75" as its third argument and "37.61" as its fourth.
                    if (addressCoordinates?.size == 2) {
                        val data = response.equeueDetail
                        feedMapInfoState.value =
                            FeedMapInfo(
                                data?.address,
                                data?.nameStateOrganization,
                                addressCoordinates?.get(1),
                                addressCoordinates?.get(0)
                            )
                    }
                }
            } else if (error != null) {
                // A failed geocode that carries an error clears the map info. A failure without an
                // error leaves the old value.
                feedMapInfoState.reset()
            }
        }
    }

    /**
     * Отметка ленты как прочитанной
     */
    private fun loadUnreadStatus() {
        modelScope.launch(ioDispatcher) {
            // Only the current feed id is sent to markAsRead.
            feedRepository.markAsRead(listOf(feedId)).apply {
                withContext(uiDispatcher) {
                    if (this@apply.isSuccess) {
                        savedState.apply {
                            putLong("feed_id", feedId)
                            putBoolean("feed_unread", false)
                        }
                        savedStateChannel.tryEmit(savedState)
                        // The flag is cleared after the bundle is emitted, so later reloads do not
                        // call markAsRead again.
                        isFeedUnread = false
                    } else {
                        this@apply.error?.let {
                            handleNetworkError(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Отмена записи
     */
    fun cancelEqueue() {
        // Cancelling needs both the external id and the e-service id. If either is missing,
        // nothing happens and no loading is shown.
        if (responseState.value?.extId != null) {
            val eserviceId = responseState.value?.equeueDetail?.eserviceId
            if (eserviceId != null) {
                showLoading()
                modelScope.launch(ioDispatcher) {
                    val result = feedRepository.cancelEqueue(
                        responseState.value?.extId!!,
                        responseState.value?.equeueDetail?.eserviceId!!
                    )
                    withContext(uiDispatcher) {
                        stopLoading()
                        // The common error handler runs before the branch below, so a failed
                        // cancel gets both the handler and the message shown below.
                        result.error?.let { handleNetworkError(it) }
                        if (result.isSuccess) {
                            // A successful cancel reloads the whole record, including geocoding
                            // and the department lookup, so the screen shows the new status.
                            fetchEqueueDetails()
                        } else {
                            // A failure without an error object shows nothing beyond what the
                            // handler above did.
                            result.error?.let { error ->
                                // Текст ошибки из ответа сервера, иначе общий текст ошибки
                                val message = error.errorInfo?.errorMessage ?: error.message.orEmpty()
                                // An empty message, with neither a server text nor an exception
                                // text, falls back to the generic cancel-error string.
                                if (message.isEmpty()) {
                                    showMessage(R.string.equeue_error_cancel, MessageType.ERROR)
                                } else {
                                    showTextMessage(message, MessageType.ERROR)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Переход к карте с точкой организации
     */
    fun shareFeedMapInfo() {
        analyticsManager.sendEvent(DepartmentFeedEvents.ScreenEventFactory.mapClicked())
        // Without a geocoded point, the map still opens, with a FeedMapInfo made of four empty
        // strings.
        feedCoordinator.openMap(feedMapInfoState.value ?: FeedMapInfo("", "", "", ""))
    }

    /**
     * Открытие Web-формы
     */
    private fun openWebLink(url: String) {
        feedCoordinator.openWebForm(url)
    }

    /**
     * Отображение диалога подтверждения архивации/разархивации
     */
    fun showConfirmDialog(
        content: String,
        denyBtn: String,
        approveBtn: String,
        title: String,
        isArchive: Boolean
    ) {
        // The archive or unarchive action runs only for BUTTON_POSITIVE, and that button carries
        // the approveBtn text while denyBtn goes on the negative button. Any other click only
        // closes the dialog.
        showDialog(DialogParams(
            title = title,
            message = content,
            positiveButtonText = approveBtn,
            negativeButtonText = denyBtn,
            onButtonClick = if (isArchive) {
                { clickId ->
                    if (clickId == DialogInterface.BUTTON_POSITIVE) {
                        archiveEqueue()
                    }
                }
            } else {
                { clickId ->
                    if (clickId == DialogInterface.BUTTON_POSITIVE) {
                        unarchiveEqueue()
                    }
                }
            }
        ))
    }

    /**
     * Отправка события аналитики экрана
     */
    fun trackScreenOpened() {
        analyticsManager.sendEvent(DepartmentFeedEvents.ScreenEventFactory.screenOpened())
    }

}
