/*
 * Drives a screen that requests an income-and-contributions payout statement, loads its details
 * and exposes them to the view as flows, together with popular questions and bottom-sheet events.
 * When the view is created, a non-forced payout check runs. On success its request id is kept and
 * the details are fetched; on failure an error path runs that, for network errors, still fetches
 * details and remembers which error sheet to offer. Retry, refresh and help actions rerun the
 * payout with force set, and cancel uses the stored request id before checking again. Downloads
 * and deletion act on the last loaded details. Payout, code, cancel and delete operations show the
 * loading indicator, and the branch that finishes each one hides it.
 */
package ru.obvera.document.presentation.viewModel.income

import android.content.DialogInterface
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.bottomsheet.BottomSheetManager
import ru.obvera.core.presentation.dialog.DialogManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.uiConfigs.loading.UiLoadingState
import ru.obvera.core.extensions.StringResolver
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.R
import ru.obvera.document.analytics.BenefitsAnalytics
import ru.obvera.document.analytics.DownloadAnalyticsEvents
import ru.obvera.document.analytics.PaymentsAnalytics
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.income.IncomeAndTaxesBottomSheetType
import ru.obvera.document.data.income.IncomeAndTaxesFile
import ru.obvera.document.data.income.PopularQuestion
import ru.obvera.document.data.income.isAmountError
import ru.obvera.document.domain.IncomeAndFeesDetailsInfo
import ru.obvera.document.domain.IncomeAndFeesItemType
import ru.obvera.document.presentation.usecase.income.CancelUseCase
import ru.obvera.document.presentation.usecase.income.GetIncomeAndFeesDetailsUseCase
import ru.obvera.document.presentation.usecase.income.GetIncomeCodeInfoUseCase
import ru.obvera.document.presentation.usecase.income.GetPopularQuestionUseCase
import ru.obvera.document.presentation.usecase.income.PayoutIncomeCheckUseCase
import ru.obvera.document.presentation.usecase.income.PayoutIncomeForceUseCase
import ru.obvera.document.presentation.usecase.income.RemoveIncomeAndFeesDataUseCase
import ru.obvera.document.presentation.view.dialog.IncomeBottomSheetListener
import ru.obvera.document.presentation.view.income.IncomeAndInsuranceFragment
import ru.obvera.document.presentation.view.personalDocs.ActiveRequestsDataState
import ru.obvera.document.presentation.view.personalDocs.ActiveRequestsEmptyState
import ru.obvera.document.presentation.view.personalDocs.DataReceivedState
import ru.obvera.document.presentation.view.personalDocs.IncomeAndTaxesStatusListener
import ru.obvera.document.presentation.view.personalDocs.UpdateErrorState
import ru.obvera.document.presentation.view.personalDocs.WidgetState
import ru.obvera.epgunetwork.utils.NetworkErrorUtils
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.prefs.network.NetworkPrefs

/**
 * ViewModel for IncomeAndInsuranceFragment — payout from income and contributions.
 */
class IncomeAndInsuranceViewModel(
    private val documentCoordinator: DocumentCoordinator,
    private val analyticsManager: AnalyticsManager,
    private val payoutIncomeCheckUseCase: PayoutIncomeCheckUseCase,
    private val payoutIncomeForceUseCase: PayoutIncomeForceUseCase,
    private val getIncomeAndFeesDetailsUseCase: GetIncomeAndFeesDetailsUseCase,
    private val cancelUseCase: CancelUseCase,
    private val getIncomeCodeInfoUseCase: GetIncomeCodeInfoUseCase,
    private val resources: Provider<Resources>,
    private val removeIncomeAndFeesDataUseCase: RemoveIncomeAndFeesDataUseCase,
    private val getPopularQuestionUseCase: GetPopularQuestionUseCase,
    networkPrefs: NetworkPrefs,
    cookiesForWebForm: CookiesForWebForm,
) : BaseIncomeAndTaxesDetailsViewModel(networkPrefs, cookiesForWebForm),
    IncomeBottomSheetListener,
    IncomeAndTaxesStatusListener {

    /**
     * Starts as STANDARD_INCOME and changes only in reInit. Both the details requests and the
     * popular-question category read it, so it must be set before onViewCreated starts loading.
     */
    private val _type = MutableStateFlow(IncomeAndFeesItemType.STANDARD_INCOME)
    val type: StateFlow<IncomeAndFeesItemType> = _type.asStateFlow()

    /**
     * Has no replay, so a collector that subscribes after an emission never sees that sheet.
     */
    private val _bottomSheet = MutableSharedFlow<IncomeAndTaxesBottomSheetType>()
    val bottomSheet = _bottomSheet.asSharedFlow()

    /**
     * Starts as loading. It becomes success with one of the WidgetState variants or error,
     * depending on which load path finished.
     */
    private val _resource = MutableStateFlow<Resource<WidgetState>>(Resource.loading())
    val resource: StateFlow<Resource<WidgetState>> = _resource.asStateFlow()

    /**
     * Keeps the last details that had data. Loads that fail or return empty data leave the
     * previous value in place, so downloads can still use it.
     */
    private val _info = MutableStateFlow<IncomeAndFeesDetailsInfo?>(null)
    val info: StateFlow<IncomeAndFeesDetailsInfo?> = _info.asStateFlow()

    /**
     * The requestId from the last successful payout call. onUpdateCancel parses it as a Long to
     * cancel that request.
     */
    private val _code = MutableStateFlow<String?>(null)
    /**
     * Set only when a network-error payout falls back to loading details. onActionFirst replays it
     * into bottomSheet, and nothing happens while it is still null.
     */
    private val _bottomSheetType = MutableStateFlow<IncomeAndTaxesBottomSheetType?>(null)

    private val _popularQuestions = MutableStateFlow<List<PopularQuestion>>(emptyList())
    val popularQuestions: StateFlow<List<PopularQuestion>> = _popularQuestions.asStateFlow()

    private val _popularQuestionClick = MutableSharedFlow<PopularQuestion>()
    val popularQuestionClick = _popularQuestionClick.asSharedFlow()

    /**
     * Uses a safe cast, so a bundle without this key, or with another type under it, keeps the
     * current type.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        (args.get("income_and_insurance_key_config") as? IncomeAndInsuranceFragment.IncomeAndInsuranceScreenConfig)?.let {
            _type.value = it.type
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // The initial load is a non-forced check. Its failures set the resource state instead of
        // showing a message.
        requestPayout(false)
        loadPopularQuestions()
    }

    /**
     * Initiates a payout request (check or force depending on [force]).
     * Loads details on success; handles the error on failure.
     *
     * @param force if `true`, forces re-request regardless of current status.
     */
    fun requestPayout(force: Boolean) {
        // On success this path does not hide the indicator itself; loadIncomeDetails hides it. On
        // failure handleLoadError hides it.
        viewModelScope.launch {
            val result = if (force) {
                LoadingIndicator.show(this@IncomeAndInsuranceViewModel, LoadingStateImpl())
                payoutIncomeForceUseCase.execute()
            } else {
                LoadingIndicator.show(this@IncomeAndInsuranceViewModel, UiLoadingState())
                payoutIncomeCheckUseCase.execute()
            }

            result.onSuccess {
                _code.value = it.requestId
                loadIncomeDetails()
            }

            // force is passed as showErrorMessage, so a forced request that fails with a
            // non-network error shows a message and leaves the current widget state as it is.
            result.onFailure { handleLoadError(it, force) }
        }
    }

    /**
     * Requests information about an income code.
     * On success shows a bottom sheet with the details.
     *
     * @param code income code.
     */
    fun submitCode(code: String) {
        viewModelScope.launch {
            try {
                LoadingIndicator.show(this@IncomeAndInsuranceViewModel, LoadingStateImpl())
                // The indicator is hidden in the finally block, so it also goes away if this call
                // throws instead of returning a failure.
                val result = getIncomeCodeInfoUseCase(code)
                result.onSuccess { data ->
                    val title =
                        StringResolver.resolve(resources, R.string.income_and_fees_code_dialog_title_f, code)
                    BottomSheetManager.show(
                        this@IncomeAndInsuranceViewModel,
                        title = title,
                        items = listOf(data),
                        isCancelable = false,
                    )
                }
                result.onFailure { showRequestError() }
            } finally {
                LoadingIndicator.hide(this@IncomeAndInsuranceViewModel)
            }
        }
    }

    private fun showRequestError() {
        UiMessages.show(
            this@IncomeAndInsuranceViewModel,
            R.string.income_and_taxes_error_request,
            MessageType.ERROR,
        )
    }

    /**
     * Loads details for the current type after a successful payout call and turns the result into
     * widget state.
     */
    private suspend fun loadIncomeDetails() {
        val result = getIncomeAndFeesDetailsUseCase(type.value)
        result.onSuccess { details ->
            if (details.data.isEmpty()) {
                // Empty data counts as an error, but with a bare Throwable and without touching
                // _info.
                _resource.value = Resource.error(Throwable())
            } else {
                _info.value = details
                // A null date becomes an empty string.
                _resource.value = Resource.success(ActiveRequestsDataState(details.date.orEmpty()))
            }
            LoadingIndicator.hide(this@IncomeAndInsuranceViewModel)
        }
        result.onFailure { t ->
            _resource.value = if (NetworkErrorUtils.isNetworkError(t)) {
                // A network failure while fetching details is shown as the empty active-requests
                // state, not as an error.
                Resource.success(ActiveRequestsEmptyState)
            } else {
                Resource.error(t)
            }
            LoadingIndicator.hide(this@IncomeAndInsuranceViewModel)
        }
    }

    /**
     * Only non-network errors stop here. If showErrorMessage is true, only a message appears and
     * the resource is unchanged; otherwise the resource becomes an error with the original
     * throwable.
     */
    private suspend fun handleLoadError(throwable: Throwable, showErrorMessage: Boolean) {
        if (!NetworkErrorUtils.isNetworkError(throwable)) {
            if (showErrorMessage) showRequestError() else _resource.value = Resource.error(throwable)
            LoadingIndicator.hide(this@IncomeAndInsuranceViewModel)
            return
        }

        // On a network error, the details are still fetched so the screen can show saved data and
        // an error sheet.
        val result = getIncomeAndFeesDetailsUseCase(type.value)
        result.onSuccess { details ->
            _bottomSheetType.value = details.errorDialogType
            _resource.value = when {
                details.data.isEmpty() -> Resource.error(throwable)
                details.errorDialogType.isAmountError() -> {
                    _info.value = details
                    // The error date comes from errorDate, then date, then an empty string. For
                    // example, a null errorDate with a set date shows that date.
                    val errorDate = details.errorDate ?: details.date.orEmpty()
                    Resource.success(UpdateErrorState(errorDate))
                }
                else -> {
                    _info.value = details
                    Resource.success(DataReceivedState(details.date.orEmpty()))
                }
            }
            LoadingIndicator.hide(this@IncomeAndInsuranceViewModel)
        }
        result.onFailure { t ->
            _resource.value = Resource.error(t)
            LoadingIndicator.hide(this@IncomeAndInsuranceViewModel)
        }
    }

    /** Starts PDF download for the current [info]. */
    fun downloadPdf() {
        // Does nothing if no details have loaded or they have no PDF.
        val pdf = _info.value?.pdfFile ?: return
        downloadFile(pdf)
    }

    /** Downloads the signed PDF and XML files. */
    fun downloadSignedFiles() {
        val details = _info.value ?: return
        // Adds the PDF first and then the XML, skipping each one that is null. If neither exists,
        // no download starts.
        val files = mutableListOf<IncomeAndTaxesFile>()
        details.pdfFileWithSig?.let { files.add(it) }
        details.xmlFileWithSig?.let { files.add(it) }
        if (files.isNotEmpty()) downloadFiles(files, DOWNLOAD_NAME)
    }

    override fun onFileReady(uri: Uri, name: String, isSignature: Boolean) {
        // The base handling runs before the analytics event. The event type is chosen only by
        // isSignature.
        super.onFileReady(uri, name, isSignature)
        analyticsManager.sendEvent(
            if (isSignature) {
                DownloadAnalyticsEvents.downloadWithSignature()
            } else {
                DownloadAnalyticsEvents.downloadWithoutSignature()
            },
        )
    }

    /** Shows a confirmation dialog for deleting the received income data. */
    fun showRemoveDialog() {
        // The positive button is labelled cancel and the negative button is labelled delete. Only
        // the negative button starts removal, and any other button just closes the dialog.
        DialogManager.show(
            this,
            DialogParams(
                titleRes = R.string.income_and_fees_remove_dialog_title,
                messageRes = R.string.income_and_fees_remove_dialog_description,
                positiveButtonRes = R.string.cancel,
                negativeButtonRes = R.string.delete,
                onButtonClick = { which ->
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        removeIncomeData()
                    }
                },
            ),
        )
    }

    private fun removeIncomeData() {
        viewModelScope.launch {
            try {
                LoadingIndicator.show(this@IncomeAndInsuranceViewModel, LoadingStateImpl())
                val result = removeIncomeAndFeesDataUseCase()
                // On success the removal event is sent before navigating back. On failure the user
                // stays on the screen and sees the error message.
                result.onSuccess {
                    analyticsManager.sendEvent(
                        DownloadAnalyticsEvents.removeData(),
                    )
                    navigateBack()
                }
                result.onFailure { showRequestError() }
            } finally {
                LoadingIndicator.hide(this@IncomeAndInsuranceViewModel)
            }
        }
    }

    override fun onSearchClick() {
        // Reuses the whole cancel flow, including its cancel analytics event and the recheck that
        // follows a successful cancel.
        onUpdateCancel()
    }

    override fun onHelpClick() {
        // Help reruns the payout with force set, not opening support; openHelp does that.
        requestPayout(true)
    }

    override fun onTextLinkClick() {
        // Opens a fixed external page through the coordinator, then logs a link event.
        documentCoordinator.openUrl("https://www.nalog.gov.ru/rn77/service/obr_fts/")
        analyticsManager.sendLinkEvent(
            PaymentsAnalytics.PaymentsAnalyticsEvents.nalogSiteClick(),
        )
    }

    override fun onActionFirst() {
        analyticsManager.sendButtonEvent(
            BenefitsAnalytics.BenefitsAnalyticsEvents.errorInfoClick(),
        )
        viewModelScope.launch {
            // Replays the sheet type stored by handleLoadError. If no network-error path has run
            // yet, the value is null and nothing is emitted.
            _bottomSheetType.value?.let { _bottomSheet.emit(it) }
        }
    }

    fun onDismiss() {
        /* noop */
    }

    fun onClose() {
        /* noop */
    }

    override fun onSearchRepeat() {
        viewModelScope.launch {
            // Same delivery rule as onActionFirst: without an active collector, the
            // emission is dropped.
            _bottomSheet.emit(IncomeAndTaxesBottomSheetType.INCOME_AND_FEES_MORE_FOR_SEARCH)
        }
    }

    override fun onErrorRepeat() {
        analyticsManager.sendButtonEvent(
            BenefitsAnalytics.BenefitsAnalyticsEvents.retryClick(),
        )
        // Forced, so a non-network failure shows a message instead of replacing the current state.
        requestPayout(true)
    }

    override fun onUpdateCancel() {
        analyticsManager.sendButtonEvent(
            BenefitsAnalytics.BenefitsAnalyticsEvents.cancelRequestClick(),
        )

        viewModelScope.launch {
            // Set only when the cancel succeeds, so a failed cancel or a missing request id never
            // triggers a reload.
            var reload = false
            try {
                LoadingIndicator.show(this@IncomeAndInsuranceViewModel, LoadingStateImpl())

                // A null or non-numeric code skips the cancel entirely. For example, "123" becomes
                // 123L, while "abc" becomes null, so the indicator is only shown and hidden again.
                _code.value?.toLongOrNull()?.let { requestId ->
                    cancelUseCase.execute(requestId).onSuccess {
                        // The reload starts only after the finally block below has hidden this
                        // indicator, so its own loading indicator stays visible.
                        reload = true
                    }.onFailure {
                        // A failed cancel replaces the widget state with the error.
                        _resource.value = Resource.error(it)
                    }
                }
            } finally {
                LoadingIndicator.hide(this@IncomeAndInsuranceViewModel)
            }
            // A non-forced check, so its failures update the state rather than showing a message.
            if (reload) requestPayout(false)
        }
    }

    override fun onDataReceivedClick() {
        analyticsManager.sendButtonEvent(
            BenefitsAnalytics.BenefitsAnalyticsEvents.refreshRequest(),
        )
        // Forced, like retry, so its non-network failures show a message.
        requestPayout(true)
    }

    /** Navigates to the help center. */
    fun openHelp() {
        documentCoordinator.openSupport()
    }

    private fun loadPopularQuestions() {
        viewModelScope.launch {
            val type = _type.value ?: return@launch
            // The category comes from the current type, so reInit must run before onViewCreated
            // for the right questions to load.
            val result = getPopularQuestionUseCase(type.popularQuestionCategory)
            result.onSuccess { _popularQuestions.value = it }
            // A failure clears the list rather than keeping earlier questions.
            result.onFailure { _popularQuestions.value = emptyList() }
        }
    }

    /** Emits the clicked popular question. */
    fun onPopularQuestionClick(index: Int) {
        val questions = _popularQuestions.value
        // An index outside the list is ignored. For example, index 2 with two questions gives
        // null, and the method returns.
        val question = questions.getOrNull(index) ?: return
        viewModelScope.launch { _popularQuestionClick.emit(question) }
    }

    /** Navigates back. */
    fun navigateBack() {
        documentCoordinator.navigateBack()
    }

    companion object {
        /**
         * The name passed to downloadFiles for the signed PDF and XML set.
         */
        private const val DOWNLOAD_NAME = "payout_income"
    }
}
