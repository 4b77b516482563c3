/*
 * Loads one sign detail by feed id, shows it, and lets the user download its attached documents.
 * reInit reads the id and unread flag from a bundle and starts loadDetails. loadDetails fetches on
 * the IO dispatcher, switches back to the UI dispatcher, and then either publishes the converted
 * detail or raises a failure flag on loadingFlow. If the item was unread, markAsRead runs
 * alongside and emits a result bundle on resultFlow once the server accepts it. Downloads take
 * documents from the current detailFlow value, build a storage URL from the network preferences,
 * and report the saved file through fileFlow.
 */
package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiAction
import ru.obvera.core.presentation.uiConfigs.ViewActionsConfig
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.loading.showProgressDialog
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.uiConfigs.showViewActions
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.download.downloadFile
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.feed.R
import ru.obvera.feed.analytics.DepartmentFeedEvents
import ru.obvera.feed.data.converter.SignDetailConverter
import ru.obvera.feed.domain.SignDetail
import ru.obvera.feed.domain.SignFile
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.tutorial.TutorialManager

/**
 * ViewModel for sign detail screen
 */
class SignDetailViewModel @Inject constructor(
    private val appContext: Context,
    private val feedRepository: FeedRepository,
    private val feedCoordinator: FeedCoordinator,
    private val signDetailConverter: SignDetailConverter,
    private val networkPrefs: NetworkPrefs,
    private val cookiesForWebForm: CookiesForWebForm,
    private val analyticsManager: AnalyticsManager,
    private val tutorialPrefs: TutorialPrefs
) : BaseViewModelScreen() {

    companion object {
        /**
         * reInit reads its input with these keys, and markAsRead writes its result with the same
         * keys, so whoever collects resultFlow sees the keys it passed in.
         */
        private const val ARG_FEED_ID = "feed_id"
        private const val ARG_FEED_UNREAD = "feed_unread"
    }

    /**
     * This is 0 until reInit runs. Both coroutines read it only once they start, so they use
     * whatever value is current at that moment.
     */
    private var feedId = 0L
    private var unread = true
    /**
     * This becomes true only when a load fails or returns no data, and reInit resets it to false.
     * It does not track a request in flight.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()
    /**
     * This starts as null, and toggleProgress and toggleRefresh leave a null value unchanged. Once
     * loadDetails sets definite values, each toggle flips them.
     */
    private val progressState = MutableStateFlow<Boolean?>(null)
    val progressFlow = progressState.asStateFlow()
    private val refreshState = MutableStateFlow<Boolean?>(null)
    val refreshFlow = refreshState.asStateFlow()
    private val detailState = MutableStateFlow<SignDetail?>(null)
    val detailFlow = detailState.asStateFlow()
    private val fileState = MutableStateFlow<Event<Pair<Uri, String>>?>(null)
    val fileFlow = fileState.asStateFlow()
    // Result sent once the feed has been marked as read
    private val args = Bundle()
    /**
     * A replay of one with DROP_OLDEST means tryEmit always succeeds, and a collector that
     * subscribes later still gets the latest result. The same Bundle instance is reused for every
     * emission.
     */
    private val resultEvents = MutableSharedFlow<Bundle>(1, 0, BufferOverflow.DROP_OLDEST)
    val resultFlow = resultEvents.asSharedFlow()

    /**
     * tutorial manager
     */
    val tutorialManager by lazy {
        // The manager is built on first access, with the injected analytics manager and prefs
        // attached before it is returned.
        TutorialManager().apply {
            this.analyticsManager = this@SignDetailViewModel.analyticsManager
            prefs = tutorialPrefs
        }
    }


    /**
     * reinit screen using a bundle
     * @param args bundle to reinit
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        loadingState.value = false
        // Missing keys read as 0 and false, so a bundle without the unread flag never triggers
        // markAsRead.
        feedId = args.getLong(ARG_FEED_ID)
        unread = args.getBoolean(ARG_FEED_UNREAD)
        loadDetails()
    }

    /**
     * on navigate up
     */
    fun onNavigateUp() {
        feedCoordinator.back()
    }

    /**
     * on retry
     */
    fun onRetry() {
        feedCoordinator.retry()
    }

    /**
     * open the GosKey app
     */
    fun openGosKey() {
        analyticsManager.sendEvent(DepartmentFeedEvents.ScreenEventFactory.openGosKeyEvent())
        feedCoordinator.openApp(appContext, "ru.gosuslugi.goskey")
    }

    /**
     * toggle a refresh
     */
    fun toggleRefresh() {
        if (refreshState.value == true) {
            refreshState.value = false
        } else if (refreshState.value == false) {
            refreshState.value = true
        }
    }

    /**
     * toggle a progress
     */
    fun toggleProgress() {
        if (progressState.value == true) {
            progressState.value = false
        } else if (progressState.value == false) {
            progressState.value = true
        }
    }

    private fun loadDetails() {
        showLoading()
        refreshState.value = false
        progressState.value = true
        // The repository call runs on ioDispatcher, and every state write below happens after
        // switching back to uiDispatcher.
        modelScope.launch(ioDispatcher) {
            val result = feedRepository.getSignDetail(feedId)
            withContext(uiDispatcher) {
                hideLoading()
                if (result.isSuccess) {
                    val signDetail = result.data
                    if (signDetail != null) {
                        if (unread) {
                            // This starts as a separate coroutine before the detail is published,
                            // so the screen shows the data without waiting for the read mark to
                            // finish.
                            markAsRead()
                        }
                        detailState.value = signDetailConverter.convert(signDetail)
                    } else {
                        // A success with null data is treated like a failure: the detail stays
                        // unchanged and the flag is raised, but no error reaches
                        // NetworkErrorHandler.
                        loadingState.value = true
                    }
                } else {
                    result.error?.let(NetworkErrorHandler::handle)
                    loadingState.value = true
                }
            }
        }
    }

    private fun markAsRead() {
        modelScope.launch(ioDispatcher) {
            val result = feedRepository.markFeedsAsRead(listOf(feedId))
            withContext(uiDispatcher) {
                if (result.isSuccess) {
                    with(args) {
                        putLong(ARG_FEED_ID, feedId)
                        putBoolean(ARG_FEED_UNREAD, false)
                    }
                    resultEvents.tryEmit(args)
                    // The flag is cleared only after the server accepts the mark. On failure the
                    // error goes to the shared handler, nothing is emitted, and the flag stays
                    // true.
                    unread = false
                } else {
                    result.error?.let(NetworkErrorHandler::handle)
                }
            }
        }
    }

    /**
     * download document
     * @param index index
     */
    fun downloadDocument(index: Int) {
        // Nothing happens, not even the analytics event, if the index is outside the document list
        // or no detail has loaded yet.
        detailState.value?.documents?.getOrNull(index)?.let {
            analyticsManager.sendEvent(DepartmentFeedEvents.ScreenEventFactory.downloadDocumentEvent())
            downloadFile(it)
        }
    }

    /**
     * show a download menu
     * @param sourceView view
     * @param index index
     */
    fun showDownloadMenu(sourceView: View, index: Int) {
        // The menu event is sent before the index is checked. The menu's single action defers to
        // downloadDocument, which ignores an invalid index.
        analyticsManager.sendEvent(DepartmentFeedEvents.ScreenEventFactory.downloadMenuEvent())
        showViewActions(
            ViewActionsConfig(
                sourceView,
                listOf(
                    UiAction(titleRes = R.string.download_this_file) {
                        downloadDocument(index)
                    }
                )
            )
        )
    }

    private fun downloadFile(file: SignFile) {
        val mainUrl = networkPrefs.mainUrl()
        // The main URL is joined with no separator, so it must end with a slash. For example, a
        // base ending in "/" with objectId 5, objectType 2 and mnemonic m gives that base followed
        // by "api/storage/v2/files/5/2/download?mnemonic=m".
        val url = "${mainUrl}api/storage/v2/files/${file.objectId}/${file.objectType}/download?mnemonic=${file.mnemonic}"
        // Every callback below hides this dialog, whether the download succeeds, fails or is
        // cancelled.
        showProgressDialog()
        downloadFile {
            url(url)
            fileName(file.getNameWithExtension())
            cookies(cookiesForWebForm.cookiesForWebForm)

            onSuccess { uri, name ->
                hideLoading()
                // Only a successful download writes fileFlow, publishing the saved file's uri and
                // name together in one Event.
                fileState.value = Event(Pair(uri, name))
            }

            onCancel {
                hideLoading()
            }
            onError {
                hideLoading()
                showMessage(R.string.error_load_file, MessageType.ERROR)
            }
        }
    }

    /**
     * show a share error
     */
    fun showShareError() {
        showMessage(R.string.error_share_file, MessageType.ERROR)
    }
}
