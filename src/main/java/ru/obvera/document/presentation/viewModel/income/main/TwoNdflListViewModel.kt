/*
 * Drives the screen that lists 2-NDFL income certificates. A private state flow holds the screen
 * state and is shared through a wrapper flow, which records an analytics event whenever a Success
 * state carries NoTaxpayerNumberState. onViewCreated fills that state from the start-data use
 * case. Callbacks from the list adapter and the bottom sheet then lead to navigation, to one-off
 * bottom-sheet events, or to one of two background operations, loadTwoNdflList and
 * refreshActiveRequests, which both set the shared loading flag. These operations change the state
 * only while it is Success and leave every other state untouched.
 */
package ru.obvera.document.presentation.viewModel.income.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.document.R
import ru.obvera.document.analytics.BenefitsAnalytics.BenefitsAnalyticsEvents
import ru.obvera.document.analytics.IncomeAnalyticsEvents
import ru.obvera.document.analytics.PaymentsAnalytics.PaymentsAnalyticsEvents
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.income.IncomeAndTaxesBottomSheetType
import ru.obvera.document.data.income.TwoNdfl
import ru.obvera.document.data.income.TwoNdflScreenState
import ru.obvera.document.data.income.TwoNdflScreenStateDefault
import ru.obvera.document.data.income.TwoNdflScreenStateError
import ru.obvera.document.data.income.TwoNdflScreenStateSuccess
import ru.obvera.document.data.income.TwoNdflState
import ru.obvera.document.presentation.adapter.income.TwoNdflActionListener
import ru.obvera.document.presentation.usecase.CancelFindTwoNdflDataUseCase
import ru.obvera.document.presentation.usecase.income.StartDataScreenUseCase
import ru.obvera.document.presentation.usecase.income.UpdateTwoNdflUseCase
import ru.obvera.document.presentation.view.dialog.IncomeBottomSheetListener
import ru.obvera.document.presentation.view.personalDocs.ActiveRequestsDataState
import ru.obvera.document.presentation.view.personalDocs.ActiveRequestsEmptyState
import ru.obvera.document.presentation.view.personalDocs.NoTaxpayerNumberState

/**
 * [BaseViewModelScreen] Модель отображения информации о полученных справок 2-НДФЛ.
 *
 * @property documentCoordinator Координатор "Мои документы".
 * @property startDataScreenUseCase Сценарий первоначальной загрузки данных.
 * @property updateTwoNdflUseCase Сценарий загрузки списка 2-НДФЛ.
 * @property cancelRequestFindTwoNdflData Сценарий отмены запроса поиска данных 2-НДФЛ.
 * @property analyticsManager Аналитика.
 *
 * @constructor Метод создания [TwoNdflListViewModel].
 */
class TwoNdflListViewModel(
    private val documentCoordinator: DocumentCoordinator,
    private val startDataScreenUseCase: StartDataScreenUseCase,
    private val updateTwoNdflUseCase: UpdateTwoNdflUseCase,
    private val cancelRequestFindTwoNdflData: CancelFindTwoNdflDataUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModelScreen(), TwoNdflActionListener, IncomeBottomSheetListener {

    /**
     * Переменная состояния экрана 2-НДФЛ.
     */
    private val screenState = MutableStateFlow<TwoNdflScreenState>(TwoNdflScreenStateDefault)
    /**
     * The wrapper is cold and stateIn collects it only while someone subscribes.
     * WhileSubscribed(0) stops the upstream as soon as the last subscriber leaves. When a
     * subscriber returns, the StateFlow replays its current value through the wrapper again, so
     * the noTaxpayerNumber event can be tracked again for a state it already saw. Subscribers see
     * the Default state until the first upstream emission.
     */
    val screenStateFlow: StateFlow<TwoNdflScreenState> = screenState.let { state ->
        TwoNdflStateCollector(
            upstream = state,
            viewModel = this
        )
    }.stateIn(
        scope = modelScope,
        started = SharingStarted.WhileSubscribed(0),
        initialValue = TwoNdflScreenStateDefault
    )

    /**
     * No replay and no buffer: an event emitted while nothing collects is lost, and with
     * collectors present emit suspends until they take it. That is why every emit runs inside a
     * launched coroutine.
     */
    private val bottomSheetEvents = MutableSharedFlow<IncomeAndTaxesBottomSheetType>()
    val bottomSheetFlow = bottomSheetEvents.asSharedFlow()

    /**
     * Set to true when either background operation starts and reset to false in both its success
     * and failure branches.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    override fun onViewCreated() {
        super.onViewCreated()
        // Each call to onViewCreated starts a full reload and discards the current state.
        loadScreen()
    }

    fun loadScreen() {
        viewModelScope.launch {
            // The reset makes the UI fall back to the Default state while the start-data request
            // runs. A failure then leaves Error in place of the previous content.
            screenState.value = TwoNdflScreenStateDefault

            startDataScreenUseCase.startDataScreen().fold(
                onSuccess = { data ->
                    screenState.value = data
                    checkDataAvailable(data.twoNdflItems)
                },
                onFailure = {
                    screenState.value = TwoNdflScreenStateError
                }
            )
        }
    }

    private fun openTwoNdflDetails(position: Int) {
        // Only a Success state has items. In any other state the click does nothing.
        when (val state = screenState.value) {
            is TwoNdflScreenStateSuccess -> {
                // The position is an index into the current item list. An out-of-range position
                // gives null and skips both the tracking and the navigation.
                state.twoNdflItems
                    .getOrNull(position)
                    ?.run {
                        // The event is tracked before navigation, and both use the item's year.
                        analyticsManager.track(
                            PaymentsAnalyticsEvents.openDetails(year)
                        )
                        documentCoordinator.openDetails(year)
                    }
            }
            else -> {}
        }
    }

    fun onBackClick() {
        documentCoordinator.back()
    }

    override fun onItemClick(position: Int) {
        openTwoNdflDetails(position)
    }

    /**
     * The position is ignored. This callback and onWhyDidItHappenInfoClick track the same event
     * and emit the same bottom-sheet type.
     */
    override fun onWhyDidItHappenClick(position: Int) {
        analyticsManager.track(BenefitsAnalyticsEvents.whyDidItHappen())
        viewModelScope.launch {
            bottomSheetEvents.emit(IncomeAndTaxesBottomSheetType.TWO_NDFL_WHY_DID_IT_HAPPEN)
        }
    }

    override fun onWhyDidItHappenInfoClick() {
        analyticsManager.track(BenefitsAnalyticsEvents.whyDidItHappen())
        viewModelScope.launch {
            bottomSheetEvents.emit(IncomeAndTaxesBottomSheetType.TWO_NDFL_WHY_DID_IT_HAPPEN)
        }
    }

    override fun onSupportRequestClick() {
        documentCoordinator.openSupportRequest()
    }

    override fun onRequestTwoNdflClick() {
        // The permission flag is readable only from a Success state. For example, in the Error
        // state data is null, `null == true` is false, and the request screen opens instead.
        val data = screenState.value as? TwoNdflScreenStateSuccess

        // With permission, the list reload starts before the requestTwoNdfl event is tracked.
        if (data?.isPermissionToRequestTwoNdflExists == true) {
            loadTwoNdflList()
            analyticsManager.track(BenefitsAnalyticsEvents.requestTwoNdfl())
        } else {
            documentCoordinator.openRequestTwoNdfl()
        }
    }

    override fun onMoreForSearchClick() {
        viewModelScope.launch {
            bottomSheetEvents.emit(IncomeAndTaxesBottomSheetType.TWO_NDFL_MORE_FOR_SEARCH)
        }
    }

    override fun onRetryLoadClick() {
        analyticsManager.track(BenefitsAnalyticsEvents.retryLoad())
        loadTwoNdflList()
    }

    /**
     * Tracks refreshRequest, as onUpdateRequestClick does, and both then run the same refresh.
     */
    override fun onRefreshRequestClick() {
        analyticsManager.track(BenefitsAnalyticsEvents.refreshRequest())
        refreshActiveRequests()
    }

    /**
     * Tracks reloadList and reloads. onSettingsClick does exactly the same.
     */
    override fun onReloadClick() {
        analyticsManager.track(BenefitsAnalyticsEvents.reloadList())
        loadTwoNdflList()
    }

    override fun onUpdateRequestClick() {
        analyticsManager.track(BenefitsAnalyticsEvents.refreshRequest())
        refreshActiveRequests()
    }

    override fun onSettingsClick() {
        analyticsManager.track(BenefitsAnalyticsEvents.reloadList())
        loadTwoNdflList()
    }

    /**
     * Unlike the other reload and refresh callbacks, onHelpClick and onSearchClick track no
     * analytics event.
     */
    override fun onHelpClick() = loadTwoNdflList()

    override fun onSearchClick() = refreshActiveRequests()

    override fun onTextLinkClick() = onSupportLinkClick()

    override fun onSupportLinkClick() {
        // Nothing happens unless the state is Success and it carries a non-null supportLink.
        val data = (screenState.value as? TwoNdflScreenStateSuccess) ?: return

        data.supportLink?.let { supportLink ->
            documentCoordinator.openSupportLink(supportLink)
        }
    }

    /**
     * Загрузить список 2-НДФЛ.
     */
    private fun loadTwoNdflList() {
        viewModelScope.launch {
            loadingState.value = true
            // On success the returned request ids go to updateActiveRequestsState, which may
            // itself show an error when the list is empty. In both branches the loading flag is
            // cleared after that handling.
            updateTwoNdflUseCase.updateTwoNdfl().fold(
                onSuccess = { requestIds ->
                    updateActiveRequestsState(requestIds)
                    loadingState.value = false
                },
                onFailure = {
                    showErrorMessage()
                    loadingState.value = false
                }
            )
        }
    }

    /**
     * Показать сообщение об ошибке.
     */
    private fun showErrorMessage() {
        // The view model itself is passed as the message host, together with a string resource and
        // the ERROR type.
        showMessage(
            this,
            R.string.income_and_taxes_error_request,
            MessageType.ERROR
        )
    }

    private fun refreshActiveRequests() {
        viewModelScope.launch {
            val currentState = screenState.value

            // A refresh calls the cancel use case, and shows loading, only when the state is
            // Success and active request ids are present.
            if (currentState is TwoNdflScreenStateSuccess) {
                val requestIds = currentState.activeRequestId

                if (requestIds != null) {
                    loadingState.value = true
                    // The current active request ids are sent to the cancel use case, and the
                    // returned wrapper is merged into the state.
                    cancelRequestFindTwoNdflData.cancelRequest(requestIds).fold(
                        onSuccess = { wrapper ->
                            screenState.update { currentScreenState ->
                                if (currentScreenState is TwoNdflScreenStateSuccess) {
                                    checkDataAvailable(wrapper.twoNdfl)
                                    // The widget state, the active request ids and the items all
                                    // come from the wrapper. The items are built with the state's
                                    // own newRequestDate, and every other field is kept.
                                    currentScreenState.copy(
                                        widgetState = wrapper.twoNdflWidgetState,
                                        activeRequestId = wrapper.activeRequests,
                                        twoNdflItems = wrapper.getTwoIndflItemsWithLastYearInfo(
                                            currentScreenState.newRequestDate
                                        )
                                    )
                                } else {
                                    currentScreenState
                                }
                            }
                            loadingState.value = false
                        },
                        onFailure = {
                            showErrorMessage()
                            loadingState.value = false
                        }
                    )
                }
            }
        }
    }

    /**
     * Проверить он [List] [TwoNdfl] наличие записи с готовыми данными,
     * и, при наличии, отправить в аналитику событие.
     *
     * @param twoNdflList список желаемых 2-НДФЛ.
     */
    private fun checkDataAvailable(twoNdflList: List<TwoNdfl>) {
        // find stops at the first item whose state is HAS_DATA. So the event is tracked at most
        // once per call however many items are ready, and an empty list tracks nothing.
        twoNdflList.find { twoNdfl ->
            twoNdfl.state == TwoNdflState.HAS_DATA
        }?.let {
            analyticsManager.track(IncomeAnalyticsEvents.dataLoaded())
        }
    }

    /**
     * Обновить состояние [TwoNdflScreenStateSuccess].
     *
     * @param requestIds [List] [String] id запросов на получение 2-НДФЛ.
     */
    private fun updateActiveRequestsState(requestIds: List<String>) {
        // An empty id list shows the error message and leaves the state as it is.
        if (requestIds.isNotEmpty()) {
            screenState.update { currentState ->
                if (currentState is TwoNdflScreenStateSuccess) {
                    // Only the widget state and the request ids change, and the item list stays
                    // the same. For example, items [HAS_DATA, other] with ids ["a"] give
                    // ActiveRequestsDataState with activeRequestId ["a"], while items with no
                    // HAS_DATA entry give ActiveRequestsEmptyState.
                    val twoNdfl = currentState.twoNdflItems.filter {
                        it.state == TwoNdflState.HAS_DATA
                    }
                    if (twoNdfl.isEmpty()) {
                        currentState.copy(
                            widgetState = ActiveRequestsEmptyState,
                            activeRequestId = requestIds
                        )
                    } else {
                        currentState.copy(
                            widgetState = ActiveRequestsDataState(),
                            activeRequestId = requestIds
                        )
                    }
                } else {
                    // Non-Success states, such as Default or Error, are returned unchanged, so the
                    // new ids are dropped.
                    currentState
                }
            }
        } else {
            showErrorMessage()
        }
    }

    /**
     * [Flow] обёртка для проверки состояния [TwoNdflScreenState].
     *
     * @property upstream Текущий [Flow] событий.
     * @property viewModel Текущая viewModel.
     *
     * @constructor Метод создания [TwoNdflStateCollector].
     */
    private class TwoNdflStateCollector(
        private val upstream: Flow<TwoNdflScreenState>,
        private val viewModel: TwoNdflListViewModel
    ) : Flow<TwoNdflScreenState> {

        /**
         * Each collection wraps its own downstream collector, so every subscription gets its own
         * checking wrapper. Values pass through unchanged.
         */
        override suspend fun collect(collector: FlowCollector<TwoNdflScreenState>) {
            upstream.collect(
                collector = TwoNdflStateCollectorFlow(
                    wrapped = collector,
                    viewModel = viewModel
                )
            )
        }

        /**
         * [FlowCollector] обёртка для проверки состояния [TwoNdflScreenState]
         *
         * @property wrapped [FlowCollector] состояния [TwoNdflScreenState].
         *
         * @constructor Метод создания [TwoNdflStateCollectorFlow].
         */
        private class TwoNdflStateCollectorFlow(
            private val wrapped: FlowCollector<TwoNdflScreenState>,
            private val viewModel: TwoNdflListViewModel
        ) : FlowCollector<TwoNdflScreenState> {

            /**
             * Runs once per value the upstream StateFlow delivers. A StateFlow skips a value equal
             * to its current one, so re-setting an equal state does not trigger another event.
             */
            override suspend fun emit(value: TwoNdflScreenState) {
                (value as? TwoNdflScreenStateSuccess)?.let { byPPExtractState ->
                    if (byPPExtractState.widgetState == NoTaxpayerNumberState) {
                        viewModel.analyticsManager.track(IncomeAnalyticsEvents.noTaxpayerNumber())
                    }
                }

                // Forwarded after the check for every state type, whether or not an event was
                // tracked.
                wrapped.emit(value)
            }
        }
    }
}
