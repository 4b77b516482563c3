/*
 * Drives a benefits-and-payments widget: when the view is created it checks permission, then loads
 * benefit content and publishes a WidgetState through a StateFlow. Listener events track analytics
 * and either navigate through the coordinators or run a forced active-request check or a search
 * cancellation under a shared loader. benefitScreen keeps the last content so a later check can
 * merge the new request id and oid into it. Boolean shared flows tell the view about the
 * placeholder, progress, reload and errors; replay-1 flows keep only their latest value, and
 * replay-0 flows reach only current collectors.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.document.analytics.BenefitsAnalytics
import ru.obvera.document.analytics.PaymentsAnalytics
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.benefits.BenefitContentScreen
import ru.obvera.document.presentation.usecase.CancelSearchUseCase
import ru.obvera.document.presentation.usecase.CheckPermissionForDisplayDataUseCase
import ru.obvera.document.presentation.usecase.ForceCheckActiveRequestSSMUseCase
import ru.obvera.document.presentation.usecase.GetBenefitInfoUseCase
import ru.obvera.document.presentation.view.personalDocs.ActiveRequestsDataState
import ru.obvera.document.presentation.view.personalDocs.DataNotReceivedSMMState
import ru.obvera.document.presentation.view.personalDocs.IncomeAndTaxesStatusListener
import ru.obvera.document.presentation.view.personalDocs.SearchInProgressState
import ru.obvera.document.presentation.view.personalDocs.WidgetState
import ru.obvera.profile.coordinator.ProfileCoordinator

/**
 * View model for benefits and payments screen.
 *
 * @param documentCoordinator Document coordinator instance
 * @param getBenefitInfoUseCase UseCase for get information about benefit.
 * @param forceCheckActiveRequestSSMUseCase UseCase for initiate check active requests SSM.
 * @param cancelSearchUseCase UseCase for stop search if it in progress.
 * @param checkPermissionForDisplayDataUseCase UseCase for check permissions for benefit data.
 * @param profileCoordinator Profile coordinator.
 * @param analyticsManager Analytics manager.
 */
class BenefitsAndPaymentsVewModel(
    private val documentCoordinator: DocumentCoordinator,
    private val getBenefitInfoUseCase: GetBenefitInfoUseCase,
    private val forceCheckActiveRequestSSMUseCase: ForceCheckActiveRequestSSMUseCase,
    private val cancelSearchUseCase: CancelSearchUseCase,
    private val checkPermissionForDisplayDataUseCase: CheckPermissionForDisplayDataUseCase,
    private val profileCoordinator: ProfileCoordinator,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModelScreen(), IncomeAndTaxesStatusListener {

    /**
     * Null until a fetch or a forced check succeeds; a successful check copies its request id and
     * oid into this content, or creates new content with a null third argument when none exists.
     */
    private var benefitScreen: BenefitContentScreen? = null

    private val _widgetState = MutableStateFlow<WidgetState?>(null)

    /**
     * Flow with widget state.
     */
    val widgetState = _widgetState.asStateFlow()

    /**
     * With replay 0 and no extra buffer, emit waits for current collectors and the value is lost
     * if none are collecting.
     */
    private val _loadingFlow = MutableSharedFlow<Boolean?>(replay = 0)

    /**
     * Emits true when benefit data could not be loaded.
     */
    val loadingFlow = _loadingFlow.asSharedFlow()

    /**
     * Replay 1 with DROP_OLDEST lets tryEmit always succeed and hands the latest value to new
     * collectors: true while the permission check runs, false once data or an error arrives, null
     * after pause.
     */
    private val _updateFlow = MutableSharedFlow<Boolean?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Flow for loading widget content placeholder state.
     */
    val dataUpdateFlow = _updateFlow.asSharedFlow()

    private val _refreshFlow = MutableSharedFlow<Boolean?>(replay = 0)

    /**
     * Emits true when checking or cancelling a request fails.
     */
    val refreshFlow = _refreshFlow.asSharedFlow()

    /**
     * Set to true when the listener reports that progress is shown, and reset to false on pause.
     */
    private val _progressFlow = MutableSharedFlow<Boolean?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Flow for progress state.
     */
    val progressFlow = _progressFlow.asSharedFlow()

    private val _reloadFlow = MutableSharedFlow<Boolean?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Flow for reload widget data.
     */
    val reloadFlow = _reloadFlow.asSharedFlow()

    /**
     * Every view creation reruns the permission check and the benefit fetch.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        checkPermissionAndLoad()
    }

    /**
     * UI Event for open documents screen.
     */
    fun onOpenDocuments() {
        documentCoordinator.openDocuments()
    }

    /**
     * Replacing the replayed values stops a collector that resubscribes after pause from receiving
     * a stale true.
     */
    override fun onPause() {
        super.onPause()
        _progressFlow.tryEmit(false)
        _updateFlow.tryEmit(null)
    }

    override fun onPaymentsEnabledChanged(enabled: Boolean) {
        analyticsManager.track(BenefitsAnalytics.paymentsToggle())

        // Turning payments off leads to the benefit settings screen, and turning them on forces an
        // active-request check.
        if (!enabled) {
            profileCoordinator.openBenefitsSettings()
        } else {
            checkActiveRequest()
        }
    }

    override fun onProgressShown() {
        _progressFlow.tryEmit(true)
    }

    override fun onCheckRequestClick() {
        analyticsManager.track(BenefitsAnalytics.checkRequest())
        checkActiveRequest()
    }

    /**
     * Tapping payments cancels the current search rather than opening a screen.
     */
    override fun onPaymentsClick() {
        analyticsManager.track(BenefitsAnalytics.payments())
        cancelSearch()
    }

    /**
     * UI Event for cancel the search in progress, then reload benefit data.
     */
    fun cancelSearch() {
        // Only these two states carry a request id; for any other state, or for null, nothing
        // happens and no loader is shown.
        val state = _widgetState.value
        val requestId = (state as? SearchInProgressState)?.requestId
            ?: (state as? ActiveRequestsDataState)?.requestId

        if (requestId != null) {
            viewModelScope.launch {
                // Loader stays visible until the request finishes
                try {
                    showLoading(LoadingStateImpl())
                    // Result.onSuccess is inline, so the suspending fetch below runs inside this
                    // try, and the loader stays up until the reload completes.
                    val result = cancelSearchUseCase.cancel(requestId)

                    result.onSuccess {
                        fetchBenefitInfo()
                    }

                    result.onFailure {
                        _refreshFlow.emit(true)
                    }
                } finally {
                    // Runs on success, on failure, and when the coroutine is cancelled, so the
                    // loader is never left visible.
                    hideLoading()
                }
            }
        }
    }

    override fun onHistoryClick() {
        analyticsManager.track(BenefitsAnalytics.history())
        checkActiveRequest()
    }

    override fun onReloadRequested() {
        _reloadFlow.tryEmit(true)
    }

    /**
     * UI Event for open history screen.
     */
    fun onOpenHistory() {
        analyticsManager.track(PaymentsAnalytics.history())
        documentCoordinator.openHistory()
    }

    /**
     * UI Event for open benefit settings screen.
     */
    fun onOpenSettings() {
        documentCoordinator.openSettings()
    }

    fun checkPermissionAndLoad() {
        viewModelScope.launch {
            // The placeholder is raised before the check so the view shows loading until one of
            // the branches below lowers it.
            _updateFlow.emit(true)

            val result = checkPermissionForDisplayDataUseCase.check()

            result.onSuccess { hasPermission ->
                if (hasPermission) {
                    fetchBenefitInfo()
                } else {
                    // Without permission the widget shows DataNotReceivedSMMState(false) and no
                    // benefit data is fetched.
                    _widgetState.value = DataNotReceivedSMMState(false)
                    _updateFlow.emit(false)
                }
            }

            // A failed check lowers the placeholder and signals the load error, the same as a
            // failed fetch.
            result.onFailure {
                _updateFlow.emit(false)
                _loadingFlow.emit(true)
            }
        }
    }

    private fun checkActiveRequest() {
        viewModelScope.launch {
            // Loader stays visible until the request finishes
            try {
                showLoading(LoadingStateImpl())
                val result = forceCheckActiveRequestSSMUseCase.forceCheck()

                // For example, if content was already loaded, its other data stays and only the
                // request id and oid change; on the first check a new BenefitContentScreen is
                // built from the response.
                result.onSuccess { response ->
                    benefitScreen = benefitScreen?.copy(response.requestId, response.oid)
                        ?: BenefitContentScreen(response.requestId, response.oid, null)
                    // The widget state is derived from the merged content, so the check result
                    // shows without a full refetch.
                    _widgetState.value = benefitScreen?.getWidgetState()
                }

                result.onFailure {
                    _refreshFlow.emit(true)
                }
            } finally {
                hideLoading()
            }
        }
    }

    private suspend fun fetchBenefitInfo() {
        val result = getBenefitInfoUseCase.fetch()
        result.onSuccess {
            benefitScreen = it
            // The content is stored before the widget state is set, so later checks merge into
            // this result.
            _updateFlow.tryEmit(false)
            _widgetState.value = it.getWidgetState()
        }

        result.onFailure {
            _updateFlow.tryEmit(false)
            // This emit suspends until current collectors receive it, so callers such as
            // cancelSearch keep the loader visible until then.
            _loadingFlow.emit(true)
        }
    }
}
