/*
 * Backs a screen that loads and shows tax-income details for one year, then lets the user download
 * files, open popular questions and refresh or cancel pending requests. reInit must run first: it
 * stores the year from the arguments and starts the load that fills detailsFlow. Listener
 * callbacks from bottom sheets and status views send an analytics event, then either refresh the
 * detail list or cancel the active requests. Both paths patch the current Success state in place.
 * Downloads and question lookups resolve list positions against whatever detailsFlow holds at call
 * time.
 */
package ru.obvera.document.presentation.viewModel.income

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiAction
import ru.obvera.core.presentation.uiConfigs.ViewActionsConfig
import ru.obvera.core.presentation.uiConfigs.showViewActions
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.R
import ru.obvera.document.analytics.BenefitsAnalytics.BenefitsAnalyticsEvents
import ru.obvera.document.analytics.DownloadAnalyticsEvents
import ru.obvera.document.analytics.IncomeAnalyticsEvents
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.income.IncomeAndTaxesBottomSheetType
import ru.obvera.document.data.income.IncomeAndTaxesFile
import ru.obvera.document.data.income.PopularQuestion
import ru.obvera.document.data.income.TwoNdflDetailsData
import ru.obvera.document.data.income.TwoNdflDetailsItem
import ru.obvera.document.presentation.usecase.CancelFindTwoNdflDataUseCase
import ru.obvera.document.presentation.usecase.income.GetTwoNdflDetailsUseCase
import ru.obvera.document.presentation.usecase.income.UpdateTwoNdflUseCase
import ru.obvera.document.presentation.view.dialog.IncomeBottomSheetListener
import ru.obvera.document.presentation.view.personalDocs.IncomeAndTaxesStatusListener
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs

/**
 * networkPrefs and cookiesForWebForm are only handed to the base class. The two listener
 * interfaces route bottom-sheet and status-view clicks into the override methods below.
 */
class TwoNdflViewModel(
    private val documentCoordinator: DocumentCoordinator,
    private val profilePrefs: ProfilePrefs,
    networkPrefs: NetworkPrefs,
    cookiesForWebForm: CookiesForWebForm,
    private val getTwoNdflDetailsUseCase: GetTwoNdflDetailsUseCase,
    private val updateTwoNdflUseCase: UpdateTwoNdflUseCase,
    private val cancelRequestFindTwoNdflData: CancelFindTwoNdflDataUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseIncomeAndTaxesDetailsViewModel(networkPrefs, cookiesForWebForm), IncomeBottomSheetListener,
    IncomeAndTaxesStatusListener {

    /**
     * Stays null until reInit runs, so a load started earlier asks for year 0.
     */
    private val _year = MutableStateFlow<Int?>(null)
    val yearFlow = _year.asStateFlow()

    /**
     * Null until a question is opened. openPopularQuestion stores a fresh Event for each
     * selection.
     */
    private val _oneQuestion = MutableStateFlow<Event<PopularQuestion>?>(null)
    val popularQuestionFlow = _oneQuestion.asStateFlow()

    /**
     * Starts as Loading, so collectors see a loading state before reInit has even run.
     */
    private val _detailsFlow = MutableStateFlow<Resource<TwoNdflDetailsData>>(Resource.loading())
    val detailsFlow = _detailsFlow.asStateFlow()

    /**
     * Uses the default MutableSharedFlow with no replay and no buffer, so an emission made while
     * nothing collects is dropped.
     */
    private val _bottomSheetFlow = MutableSharedFlow<IncomeAndTaxesBottomSheetType>()
    val bottomSheetFlow = _bottomSheetFlow.asSharedFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Bundle.getInt yields 0 when the key is absent, so a missing year loads year 0.
        _year.value = args.getInt("two_ndfl_year_key")
        loadTwoNdflDetails()
    }

    /**
     * Runs on the base class's modelScope and resets to Loading first, so a retry shows loading
     * again instead of the previous result.
     */
    fun loadTwoNdflDetails() {
        modelScope.launch {
            _detailsFlow.value = Resource.loading()
            // The use case returns a Kotlin Result wrapping a Resource. A successful call may
            // still carry a non-Success Resource, which is stored as-is.
            getTwoNdflDetailsUseCase.execute(_year.value ?: 0)
                .onSuccess { resource ->
                    _detailsFlow.value = resource
                    // The load analytics event fires only when the stored value is
                    // Resource.Success.
                    if (resource is Resource.Success) {
                        analyticsManager.sendLoadEvent(IncomeAnalyticsEvents.dataLoaded())
                    }
                }.onFailure {
                    // A thrown failure becomes an Error Resource carrying the throwable.
                    _detailsFlow.value = Resource.error(it)
                }
        }
    }

    fun openDocumentList() {
        documentCoordinator.back()
    }

    fun openProfileLink() {
        val profileLink = profilePrefs.getProfileLink()
        // A blank profile link is ignored without any message.
        if (profileLink.isNotBlank()) {
            documentCoordinator.openSupportLink(profileLink)
        }
    }

    fun downloadDetailFile(position: Int) {
        // Nothing happens unless the position maps to a DetailItem that has a pdfFile. For
        // example, if index 0 holds a different item type, position 0 downloads nothing.
        findDetailItem(position)?.pdfFile?.let {
            downloadFile(it)
        }
    }

    private fun downloadDetailFilesWithSignature(position: Int) {
        findDetailItem(position)?.let {
            val fileList = it.allFiles
            // Passes every file of the item together with its title, for the signed download.
            downloadFiles(fileList, it.title)
        }
    }

    override fun onFileReady(uri: Uri, name: String, withSignature: Boolean) {
        super.onFileReady(uri, name, withSignature)
        // withSignature picks which download event is sent after the base class has handled the
        // file.
        analyticsManager.sendFileEvent(
            if (!withSignature) DownloadAnalyticsEvents.downloadPdf() else DownloadAnalyticsEvents.downloadWithSignature()
        )
    }

    /**
     * Returns null when the state is not Success, when the position is out of range, or when the
     * item there is not a DetailItem.
     */
    private fun findDetailItem(position: Int): TwoNdflDetailsItem.DetailItem? {
        return when (val list = _detailsFlow.value) {
            is Resource.Success -> {
                list.data.itemDetails.getOrNull(position) as? TwoNdflDetailsItem.DetailItem
            }

            else -> {
                null
            }
        }
    }

    fun showDownloadWithSignatureDialog(anchorView: View, position: Int) {
        // The single popup action captures only the position. The item is looked up when the
        // action is tapped, against the state at that moment.
        showViewActions(
            ViewActionsConfig(
                anchor = anchorView,
                actions = listOf(
                    UiAction(titleRes = R.string.income_and_taxes_download_with_electronic_signature) {
                        downloadDetailFilesWithSignature(position)
                    }
                )
            )
        )
    }

    /**
     * position selects a PopularQuestionItem in itemDetails, and subPosition selects one question
     * inside it. Any miss leaves _oneQuestion unchanged.
     */
    fun openPopularQuestion(position: Int, subPosition: Int) {
        (_detailsFlow.value as? Resource.Success)?.let { state ->
            val questionItem = state.data.itemDetails.getOrNull(position) as? TwoNdflDetailsItem.PopularQuestionItem
            val items = questionItem?.items
            items?.getOrNull(subPosition)?.let {
                val data = Event(it)
                _oneQuestion.value = data
            }
        }
    }

    fun openIncomeSection() {
        documentCoordinator.openIncomeAndTaxes()
    }

    override fun onActionFirst() {
        // Runs in a coroutine because emitting to the shared flow is a suspending call. Analytics
        // is sent before the sheet type is emitted.
        viewModelScope.launch {
            analyticsManager.send(BenefitsAnalyticsEvents.whyDidItHappen())
            _bottomSheetFlow.emit(IncomeAndTaxesBottomSheetType.TWO_NDFL_WHY_DID_IT_HAPPEN)
        }
    }

    /**
     * Same behaviour as onActionFirst, exposed for the screen's help button.
     */
    fun openBottomSheetHelp() = onActionFirst()

    override fun onErrorRepeat() {
        refreshDetailList()
        analyticsManager.send(BenefitsAnalyticsEvents.refreshClick())
    }

    override fun onSearchRepeat() {
        viewModelScope.launch {
            _bottomSheetFlow.emit(IncomeAndTaxesBottomSheetType.TWO_NDFL_MORE_FOR_SEARCH)
        }
    }

    override fun onHelpClick() {
        analyticsManager.send(BenefitsAnalyticsEvents.linkClick())
        refreshDetailList()
    }

    override fun onSearchClick() {
        analyticsManager.send(BenefitsAnalyticsEvents.activeRequestsClick())
        refreshActiveRequests()
    }

    override fun onTextLinkClick() {
        analyticsManager.send(BenefitsAnalyticsEvents.detailsClick())
        refreshDetailList()
    }

    /**
     * Shows loading, asks the update use case for the current requests and replaces activeRequests
     * in the loaded data.
     */
    private fun refreshDetailList() {
        viewModelScope.launch {
            // The loading indicator is hidden again whatever the outcome
            showLoading(LoadingStateImpl())
            try {
                updateTwoNdflUseCase.updateTwoNdfl()
                    .onSuccess { requests ->
                        if (requests.isEmpty()) {
                            showErrorMessage()
                            return@onSuccess
                        }
                        // update re-reads the state atomically. If a reload has since turned it
                        // into Loading or Error, the new requests are discarded instead of
                        // overwriting it.
                        _detailsFlow.update { state ->
                            if (state is Resource.Success) {
                                val data = state.data.copy(
                                    twoNdflItemsWrapper = state.data.twoNdflItemsWrapper.copy(
                                        activeRequests = requests
                                    )
                                )
                                Resource.success(data)
                            } else {
                                state
                            }
                        }
                    }.onFailure {
                        showErrorMessage()
                    }
            } finally {
                // Inside finally, the indicator is hidden on success, failure and coroutine
                // cancellation alike.
                hideLoading()
            }
        }
    }

    /**
     * Cancels the active requests of the loaded data and replaces the whole items wrapper with the
     * use case's result.
     */
    private fun refreshActiveRequests() {
        viewModelScope.launch {
            showLoading(LoadingStateImpl())
            try {
                val state = _detailsFlow.value
                // When details are not in Success, nothing is requested; the loading indicator
                // only flashes.
                if (state is Resource.Success) {
                    val twoNdflItemsWrapper = state.data.twoNdflItemsWrapper

                    cancelRequestFindTwoNdflData.cancelRequest(
                        twoNdflItemsWrapper.activeRequests
                    ).onSuccess { wrapper ->
                        _detailsFlow.update { current ->
                            if (current is Resource.Success) {
                                val data = current.data
                                // The returned wrapper's year is overwritten with the year of the
                                // loaded data.
                                val dataWrapper = wrapper.copy(year = data.year)

                                val successData = data.copy(
                                    twoNdflItemsWrapper = dataWrapper
                                )

                                // Checked after the wrapper is swapped in. An empty incomeDetails
                                // turns the screen state into an Error with no throwable.
                                if (successData.incomeDetails.isEmpty()) {
                                    Resource.error(null)
                                } else {
                                    Resource.success(successData)
                                }
                            } else {
                                current
                            }
                        }
                    }.onFailure {
                        // A failed cancel keeps the current state and only shows the error
                        // message.
                        showErrorMessage()
                    }
                }
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * Sends the same analytics event as onSearchClick, then takes the same cancel path.
     */
    override fun onUpdateCancel() {
        analyticsManager.send(BenefitsAnalyticsEvents.activeRequestsClick())
        refreshActiveRequests()
    }

    /**
     * Sends the same detailsClick event as onTextLinkClick, then refreshes the detail list.
     */
    override fun onDataReceivedClick() {
        analyticsManager.send(BenefitsAnalyticsEvents.detailsClick())
        refreshDetailList()
    }

    fun onProfileClick() {
        // Same path as openProfileLink, including its blank-link check.
        openProfileLink()
    }

    private fun showErrorMessage() {
        // Shared by both refresh paths for every failed or empty result.
        showMessage(R.string.income_and_taxes_error_request, MessageType.ERROR)
    }

}
