/*
 * Drives a benefits details screen. It loads a list of detail items through a use case into a
 * state flow. It handles user actions (retry, help, cancel a pending update, download a file,
 * delete, open a popular question) by reading the current Success list and taking the first item
 * of the subtype it needs. The first load shows progress and errors inside detailsFlow itself.
 * Later refreshes use the shared loading overlay and, on failure, keep the old list and show a
 * snack bar. The request id from the last successful load is kept for cancelling an update, and
 * the picked question and downloaded file are published as Event values in flows that start at
 * null.
 */
package ru.obvera.document.presentation.viewModel.benefits

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.BottomSheetConfig
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showBottomSheet
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.download.downloadFile
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.R
import ru.obvera.document.analytics.BenefitsAnalytics.BenefitsAnalyticsEvents
import ru.obvera.document.analytics.DownloadAnalyticsEvents
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.benefits.BenefitsDetailsItem
import ru.obvera.document.data.income.PopularQuestion
import ru.obvera.document.databinding.OptionsBottomSheetBinding
import ru.obvera.document.presentation.usecase.CancelSearchUseCase
import ru.obvera.document.presentation.usecase.benefits.BenefitsDetailsUseCase
import ru.obvera.document.presentation.usecase.benefits.DeleteBenefitsDetailsUseCase
import ru.obvera.document_api.data.models.DownloadArchiveFileRequest
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.prefs.network.NetworkPrefs

class BenefitsDetailsViewModel(
        private val documentCoordinator: DocumentCoordinator,
        private val benefitsDetailsUseCase: BenefitsDetailsUseCase,
        private val cancelSearchUseCase: CancelSearchUseCase,
        private val deleteBenefitsDetailsUseCase: DeleteBenefitsDetailsUseCase,
        private val analyticsManager: AnalyticsManager,
        private val cookiesForWebForm: CookiesForWebForm,
        private val networkPrefs: NetworkPrefs,
) : BaseViewModelScreen() {

    /**
     * Starts in the loading state so the screen shows progress before the first load completes.
     */
    private val _detailsFlow: MutableStateFlow<Resource<List<BenefitsDetailsItem>>> =
            MutableStateFlow(Resource.loading())
    val detailsFlow: StateFlow<Resource<List<BenefitsDetailsItem>>> = _detailsFlow.asStateFlow()

    /**
     * Stays null until a question is clicked, then holds the question picked by index from the
     * first PopularQuestionBlock.
     */
    private val _popularQuestionState = MutableStateFlow<Event<PopularQuestion>?>(null)
    val popularQuestionFlow: StateFlow<Event<PopularQuestion>?> =
            _popularQuestionState.asStateFlow()

    /**
     * Set only from the download success callback, holding the saved file's uri and its name.
     */
    private val _fileState = MutableStateFlow<Event<Pair<Uri, String>>?>(null)
    val fileFlow: StateFlow<Event<Pair<Uri, String>>?> = _fileState.asStateFlow()

    /**
     * Overwritten by every successful load or refresh. onCancelUpdateClick uses it when the Status
     * item carries no request id of its own.
     */
    private var _requestId: String? = null
    var requestId: String?
        get() = _requestId
        set(value) {
            _requestId = value
        }

    /**
     * Every reinit triggers a fresh full load, so the screen data follows the new arguments.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        loadDetails()
    }

    /**
     * Resets the flow to loading and calls load(false). A failure replaces the content with an
     * error resource, unlike refreshDetails, which keeps the last successful list.
     */
    fun loadDetails() {
        _detailsFlow.value = Resource.loading()
        viewModelScope.launch {
            benefitsDetailsUseCase.load(false)
                    .onSuccess { response ->
                        _detailsFlow.value = Resource.success(response.details)
                        requestId = response.requestId
                    }
                    .onFailure {
                        _detailsFlow.value = Resource.error(it)
                    }
        }
    }

    fun onRetryClick() {
        analyticsManager.track(BenefitsAnalyticsEvents.retry())
        refreshDetails()
    }

    fun onHelpClick() {
        analyticsManager.track(BenefitsAnalyticsEvents.help())
        refreshDetails()
    }

    /**
     * Retry and help use the default fullInfo = true, and a successful cancel passes false. The
     * finally block hides the overlay even if load throws or the coroutine is cancelled. A failed
     * refresh leaves detailsFlow untouched and only shows the snack bar.
     */
    private fun refreshDetails(fullInfo: Boolean = true) {
        viewModelScope.launch {
            val result = try {
                showLoading(LoadingConfig.default())
                benefitsDetailsUseCase.load(fullInfo)
            } finally {
                hideLoading()
            }
            result
                    .onSuccess { response ->
                        _detailsFlow.value = Resource.success(response.details)
                        requestId = response.requestId
                    }
                    .onFailure {
                        showErrorSnackBar()
                    }
        }
    }

    /**
     * Acts only when the current value is Success, its first Status item is an Update, and either
     * that item or the stored field has a request id. Every other case returns silently after the
     * analytics event is tracked.
     */
    fun onCancelUpdateClick() {
        analyticsManager.track(BenefitsAnalyticsEvents.cancelUpdate())
        val detailsValue = _detailsFlow.value
        if (detailsValue is Resource.Success) {
            val detailsStatus =
                    detailsValue.data.firstOrNull { it is BenefitsDetailsItem.Status } as? BenefitsDetailsItem.Status
                            ?: return
            when (detailsStatus) {
                is BenefitsDetailsItem.Status.Update -> {
                    if (detailsStatus.requestId != null || requestId != null) {
                        // The conversion turns an unparsable id into 0 instead of falling back.
                        // For example, a status id of "abc" cancels request 0 and the stored id is
                        // never consulted.
                        viewModelScope.launch {
                            try {
                                showLoading(LoadingConfig.default())
                                // The status request id takes precedence over the stored one
                                cancelSearchUseCase.cancel(
                                                requestId = detailsStatus.requestId?.toLongOrDefault(0L)
                                                        ?: requestId?.toLongOrDefault(0L) ?: return@launch
                                        )
                                        .onSuccess {
                                            // After a successful cancel, the details are
                                            // re-fetched with fullInfo = false under the refresh
                                            // overlay.
                                            refreshDetails(fullInfo = false)
                                        }
                                        .onFailure {
                                            showErrorSnackBar()
                                        }
                            } finally {
                                // Runs on every exit from the try block, including the early
                                // return@launch, so the overlay never stays visible.
                                hideLoading()
                            }
                        }
                    }
                }
                else -> return
            }

        } else return
    }

    /**
     * Builds the storage URL from the first Details item. For objectId 5, objectTypeId 2 and
     * mnemonic m, it yields base + "api/storage/v1/files/5/2/download?mnemonic=m". The base URL is
     * joined with no separator, and the mnemonic also serves as the file name.
     */
    fun onDownloadFileClick() {
        val detailsValue = _detailsFlow.value

        if (detailsValue is Resource.Success) {
            val details =
                    detailsValue.data.firstOrNull { it is BenefitsDetailsItem.Details } as? BenefitsDetailsItem.Details
                            ?: return

            val baseUrl = networkPrefs.baseUrl()

            with(details) {
                startDownload("${baseUrl}api/storage/v1/files/${objectId}/${objectTypeId}/download?mnemonic=${mnemonic}", mnemonic)
            }
        }
    }

    /**
     * Shows the overlay before starting, and each of the three callbacks (cancel, success, error)
     * hides it again. The web-form cookies are sent with the download request.
     */
    private fun startDownload(url: String, fileName: String, request: DownloadArchiveFileRequest? = null) {
        showLoading(LoadingConfig.default())
        downloadFile {
            url(url)
            fileName(fileName)
            cookies(cookiesForWebForm.cookiesForWebForm)
            onCancel {
                hideLoading()
            }
            onSuccess { uri, name ->
                hideLoading()
                analyticsManager.track(DownloadAnalyticsEvents.downloadSuccess())
                // Only a successful download is tracked and published. Cancel just hides the
                // overlay, and errors reuse the common snack bar.
                _fileState.value = Event(uri to name)
            }
            onError {
                hideLoading()
                showErrorSnackBar()
            }
        }
    }

    /**
     * Hides the overlay before handling the result. On success it tracks the event and leaves for
     * the home screen, and on failure it stays with a snack bar.
     */
    fun onDeleteClick() {
        viewModelScope.launch {
            val result = try {
                showLoading(LoadingConfig.default())
                deleteBenefitsDetailsUseCase.delete()
            } finally {
                hideLoading()
            }
            result
                    .onSuccess {
                        analyticsManager.track(DownloadAnalyticsEvents.deleteSuccess())
                        documentCoordinator.navigateToHome()
                    }
                    .onFailure {
                        showErrorSnackBar()
                    }
        }
    }

    /**
     * The index is used directly on the questions list, so it must lie within that list's bounds.
     * Nothing happens if the data is not Success or has no question block.
     */
    fun onPopularQuestionClick(index: Int) {
        val detailsValue = _detailsFlow.value

        if (detailsValue is Resource.Success) {
            val question =
                    detailsValue.data.firstOrNull { it is BenefitsDetailsItem.PopularQuestionBlock } as? BenefitsDetailsItem.PopularQuestionBlock
                            ?: return

            _popularQuestionState.value = Event(question.questions[index])
        }
    }

    /**
     * The help option dismisses the sheet first, then runs onHelpClick, which tracks the event and
     * does a full refresh.
     */
    fun showOptionsDialog() {
        showBottomSheet(
                BottomSheetConfig(
                        isFullScreen = false,
                        view = { context, _, dialog ->
                            OptionsBottomSheetBinding.inflate(
                                    LayoutInflater.from(context)
                            ).apply {
                                helpOption.setOnClickListener {
                                    dialog.dismiss()
                                    onHelpClick()
                                }
                            }.root
                        },
                        items = listOf(""),
                        title = null,
                        state = 3
                )
        )
    }

    /**
     * This one message is shared by the failure paths of refresh, cancel, download and delete.
     */
    fun showErrorSnackBar() {
        showMessage(
                message = R.string.benefits_and_payments_error_snack_bar,
                messageType = MessageType.ERROR
        )
    }

    fun showAlertDialog(alertDialogConfig: DialogParams) {
        showDialog(alertDialogConfig)
    }

    /**
     * Navigation here and in navigateToHome is delegated straight to the coordinator with no state
     * change.
     */
    fun navigateToDocuments() {
        documentCoordinator.openDocuments()
    }

    fun navigateToHome() {
        documentCoordinator.navigateToHome()
    }

    companion object
}
