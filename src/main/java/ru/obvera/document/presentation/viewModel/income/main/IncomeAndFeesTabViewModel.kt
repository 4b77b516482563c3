/*
 * Drives the income-and-fees tab: on view creation it checks whether the user's scope allows a
 * payout request, then either shows a no-data state or sends a check request and loads the list.
 * Results reach the view through four outputs: state carries a WidgetState wrapped in Resource,
 * listItems holds the rows, loadingFlow drives a local spinner, and bottomSheetEvents carries
 * one-off sheet types. Three private flows link the steps: canRequestReference picks what a
 * no-data request does, requestId is kept for cancelling, and errorDialogType is what the
 * error-info action emits. Most button callbacks from the two listener interfaces re-run the
 * request with isForce set to true.
 */
package ru.obvera.document.presentation.viewModel.income.main

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.DocumentResources
import ru.obvera.document.analytics.BenefitsAnalytics.BenefitsAnalyticsEvents
import ru.obvera.document.analytics.IncomeAnalyticsEvents
import ru.obvera.document.analytics.PaymentsAnalytics.PaymentsAnalyticsEvents
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.income.IncomeAndTaxesBottomSheetType
import ru.obvera.document.domain.IncomeAndFeesItemType
import ru.obvera.document.domain.IncomeAndFeesShortItem
import ru.obvera.document.presentation.usecase.income.CancelUseCase
import ru.obvera.document.presentation.usecase.income.CheckScopeIsPayoutIncomeUseCase
import ru.obvera.document.presentation.usecase.income.GetIncomeAndFeesDataUseCase
import ru.obvera.document.presentation.usecase.income.PayoutIncomeCheckUseCase
import ru.obvera.document.presentation.usecase.income.PayoutIncomeForceUseCase
import ru.obvera.document.presentation.view.dialog.IncomeBottomSheetListener
import ru.obvera.document.presentation.view.personalDocs.ActiveRequestsDataState
import ru.obvera.document.presentation.view.personalDocs.ActiveRequestsEmptyState
import ru.obvera.document.presentation.view.personalDocs.DataNotFoundState
import ru.obvera.document.presentation.view.personalDocs.DataReceivedState
import ru.obvera.document.presentation.view.personalDocs.IncomeAndTaxesStatusListener
import ru.obvera.document.presentation.view.personalDocs.NoDataState
import ru.obvera.document.presentation.view.personalDocs.UpdateErrorState
import ru.obvera.document.presentation.view.personalDocs.WidgetState
import ru.obvera.epgunetwork.utils.NetworkErrorUtils
import ru.obvera.document.data.income.isAmountError

/**
 * ViewModel вкладки доходов и сборов.
 *
 * @param documentCoordinator координатор документов
 * @param getIncomeAndFeesData получение данных доходов и сборов
 * @param checkScopeIsPayoutIncomeUseCase предварительная проверка доступности получения документа
 * @param payoutIncomeCheckUseCase запрос данных доходов и сборов
 * @param payoutIncomeForceUseCase принудительный запрос данных доходов и сборов
 * @param cancelUseCase отмена запроса справки
 * @param analyticsManager менеджер аналитики
 * @param resources провайдер Resources
 *
 */
class IncomeAndFeesTabViewModel(
        private val documentCoordinator: DocumentCoordinator,
        private val getIncomeAndFeesData: GetIncomeAndFeesDataUseCase,
        private val checkScopeIsPayoutIncomeUseCase: CheckScopeIsPayoutIncomeUseCase,
        private val payoutIncomeCheckUseCase: PayoutIncomeCheckUseCase,
        private val payoutIncomeForceUseCase: PayoutIncomeForceUseCase,
        private val cancelUseCase: CancelUseCase,
        private val analyticsManager: AnalyticsManager,
        private val resources: Provider<Resources>
) : BaseViewModelScreen(), IncomeBottomSheetListener, IncomeAndTaxesStatusListener {

    /**
     * Replaced only when a load returns items, so an empty result changes state but leaves the
     * previous rows in place.
     */
    private val _listItems = MutableStateFlow<List<IncomeAndFeesShortItem>>(listOf())
    val listItems: StateFlow<List<IncomeAndFeesShortItem>> = _listItems.asStateFlow()

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped
     * rather than kept for a later collector.
     */
    private val _bottomSheetEvents = MutableSharedFlow<IncomeAndTaxesBottomSheetType>()
    val bottomSheetEvents: SharedFlow<IncomeAndTaxesBottomSheetType> = _bottomSheetEvents.asSharedFlow()

    /**
     * Starts as loading, so the screen shows full-screen progress until loadIncomeData reaches a
     * result.
     */
    private val _state = MutableStateFlow<Resource<WidgetState>>(Resource.loading())
    val state: StateFlow<Resource<WidgetState>> = _state.asStateFlow()

    /**
     * Local progress for reloads that keep the current screen; loadIncomeAndFees and handleError
     * reset it at the end of their paths, including the full-loading path where it was never
     * raised.
     */
    private val _isLoading = MutableStateFlow(false)
    val loadingFlow = _isLoading.asStateFlow()

    /**
     * Defaults to false, so a no-data request opens the reference request screen until a scope
     * check has returned true.
     */
    private val canRequestReference = MutableStateFlow(false)
    /**
     * Held as a String but parsed to Long in onUpdateCancel before it is used.
     */
    private val requestId = MutableStateFlow<String?>(null)
    private var errorDialogType: MutableStateFlow<IncomeAndTaxesBottomSheetType?> = MutableStateFlow(null)

    override fun onViewCreated() {
        super.onViewCreated()

        // Runs the whole chain once the view exists: scope check, then check request, then list
        // load.
        loadIncomeData()
    }

    /**
     * Предварительная проверка доступности получения документа.
     *
     * Если данная возможность доступна для пользователя, выполняем загрузку данных.<br>
     * Если нет - отобразить экран с информацией об отсутствии данных.
     */
    fun loadIncomeData() {
        viewModelScope.launch {
            _state.value = Resource.loading()

            // Exactly one of the two blocks below runs, since a result either succeeds or carries
            // an exception.
            val result = checkScopeIsPayoutIncomeUseCase.execute()

            if (result.isSuccess) {
                if (result.getOrThrow()) {
                    // This flag decides later whether onNoDataRequest sends a forced request or
                    // opens the reference request screen.
                    canRequestReference.value = true

                    // loadReferenceCheck launches its own coroutine, so this one ends right away
                    // while the request runs.
                    loadReferenceCheck(isForce = false, showFullLoading = true)
                } else {
                    canRequestReference.value = false

                    _state.value = Resource.success(NoDataState)
                }
            }

            // A failed scope check shows the error state and leaves canRequestReference as it was.
            result.exceptionOrNull()?.also{
                _state.value = Resource.error(it)
            }
        }
    }

    /**
     * Загрузка данных.
     *
     * @param isForce выполнить принудительно / не принудительно
     * @param showFullLoading показывать полноэкранный лоадинг / локальный лоадинг
     */
    private fun loadReferenceCheck(
            isForce: Boolean,
            showFullLoading: Boolean = false
    ) {
        viewModelScope.launch {
            // The first load replaces the screen with loading; button-driven reloads only raise
            // the local spinner, so the current state stays visible.
            if (showFullLoading) {
                _state.value = Resource.loading()
            } else {
                _isLoading.value = true
            }

            // Forced requests come from the retry, help, request and data-received actions; the
            // plain check is used on first load and after a cancel.
            val result = if (isForce) payoutIncomeForceUseCase.execute() else payoutIncomeCheckUseCase.execute()

            if (result.isSuccess) {
                // The id is kept so that onUpdateCancel can cancel this request later.
                requestId.value = result.getOrThrow().requestId

                // The list is fetched only after the request is accepted; its outcome and the
                // spinner reset are handled there.
                loadIncomeAndFees()
            }

            result.exceptionOrNull()?.also {
                // isForce is passed as showDialog, so a failed forced request shows a message and
                // keeps the current screen, while a failed plain check replaces it with the error
                // state.
                handleError(it, isForce)
            }
        }
    }

    /**
     * Загрузка дохода и взносов.
     *
     * В зависимости от результата загрузки (в том числе далее обработки) отображаем экран с ошибкой или данными.
     */
    private suspend fun loadIncomeAndFees() {
        val result = getIncomeAndFeesData.execute()

        if (result.isSuccess) {
            val data = result.getOrThrow()

            // Example: a response with zero items leaves listItems unchanged and shows
            // ActiveRequestsEmptyState.
            if (data.listItems.isEmpty()) {
                _state.value = Resource.success(ActiveRequestsEmptyState)
            } else {
                _listItems.value = data.listItems

                // The shown event is tracked only when items actually reach the list.
                analyticsManager.trackEvent(IncomeAnalyticsEvents.incomeListShown())

                // A missing date becomes an empty string, so the state always gets text.
                _state.value = Resource.success(ActiveRequestsDataState(data.date ?: ""))
            }
        }

        result.exceptionOrNull()?.also {
            // A network-type failure here is treated like an empty list instead of an error
            // screen.
            _state.value = if (NetworkErrorUtils.isNetworkError(it)) {
                Resource.success(ActiveRequestsEmptyState)
            } else {
                Resource.error(it)
            }
        }

        _isLoading.value = false
    }

    /**
     * Обработка ошибки.
     *
     * При принудительном запросе данных ошибка показывается сообщением, иначе - состоянием ошибки на экране.
     * Для ошибок, распознанных NetworkErrorUtils, повторно загружаем данные доходов и сборов
     * и выбираем по ним состояние экрана.
     */
    private suspend fun handleError(e: Throwable, showDialog: Boolean) {
        // Errors that NetworkErrorUtils does not recognise end here; recognised ones go on to
        // another data load that may describe the failure.
        if (!NetworkErrorUtils.isNetworkError(e)) {
            if (showDialog) {
                UiMessages.show(this, DocumentResources.StringResources.income_and_taxes_error_request, MessageType.ERROR)
            } else {
                _state.value = Resource.error(e)
            }

            _isLoading.value = false
        } else {
            val result = getIncomeAndFeesData.execute()

            if (result.isSuccess) {
                val data = result.getOrThrow()
                // This is the only place errorDialogType is set, so onActionFirst stays silent
                // until a recognised network error has been handled here.
                errorDialogType.value = data.errorDialogType
                // The error date wins over the normal date; for example, errorDate null with date
                // set gives date, and both null give empty text.
                val dateText = data.errorDate ?: data.date ?: ""

                // Cases are tried in order: empty with an amount error gives DataNotFoundState,
                // empty alone gives NoDataState, items with an amount error give UpdateErrorState,
                // and anything else gives DataReceivedState with the plain date.
                val state = when {
                    data.listItems.isEmpty() && data.errorDialogType.isAmountError() -> {
                        DataNotFoundState(dateText)
                    }
                    data.listItems.isEmpty() -> {
                        NoDataState
                    }
                    // The list is not empty and there is an amount error, so UpdateErrorState is
                    // shown over the list just loaded.
                    data.listItems.isNotEmpty() && data.errorDialogType.isAmountError() -> {
                        analyticsManager.trackEvent(IncomeAnalyticsEvents.incomeListShown())

                        _listItems.value = data.listItems

                        UpdateErrorState(dateText)
                    }
                    else -> {
                        analyticsManager.trackEvent(IncomeAnalyticsEvents.incomeListShown())

                        _listItems.value = data.listItems

                        DataReceivedState(data.date ?: "")
                    }
                }

                _state.value = Resource.success(state)
            }

            result.exceptionOrNull()?.also {
                // As in loadIncomeAndFees, a second network-type failure is not shown as an error,
                // but here it maps to NoDataState.
                _state.value = if (NetworkErrorUtils.isNetworkError(it)) {
                    Resource.success(NoDataState)
                } else {
                    Resource.error(it)
                }
            }

            _isLoading.value = false
        }
    }

    /**
     * Обработка нажатия на доход или взнос.
     *
     * @param type тип дохода или взноса
     */
    fun onItemClick(type: IncomeAndFeesItemType) {
        documentCoordinator.openItem(type)
        // The analytics label is the item's tab title, read through the Resources provider at
        // click time.
        analyticsManager.trackEvent(PaymentsAnalyticsEvents.itemClick(resources.get().getString(type.titleTabResId)))
    }

    override fun onActionFirst() {
        // The click is tracked even when no dialog type is stored and nothing is emitted.
        analyticsManager.trackEvent(BenefitsAnalyticsEvents.errorInfoClick())

        viewModelScope.launch {
            errorDialogType.value?.also { _bottomSheetEvents.emit(it) }
        }
    }

    override fun onNoDataRequest() {
        analyticsManager.trackEvent(BenefitsAnalyticsEvents.requestClick())

        // Users whose scope check returned true get a forced request in place; everyone else is
        // sent to the reference request screen.
        if (canRequestReference.value) {
            loadReferenceCheck(isForce = true)
        } else {
            documentCoordinator.openReferenceRequest()
        }
    }

    override fun onSearchRepeat() {
        viewModelScope.launch {
            // Always emits the same sheet type, whatever errorDialogType holds.
            _bottomSheetEvents.emit(IncomeAndTaxesBottomSheetType.INCOME_AND_FEES_MORE_FOR_SEARCH)
        }
    }

    override fun onErrorRepeat() {
        analyticsManager.trackEvent(BenefitsAnalyticsEvents.retryClick())

        // Forced reload with the local spinner, so a failure shows a message instead of replacing
        // the screen.
        loadReferenceCheck(isForce = true)
    }

    override fun onUpdateCancel() {
        analyticsManager.trackEvent(BenefitsAnalyticsEvents.cancelRequestClick())

        viewModelScope.launch {
            _isLoading.value = true

            // The stored id must parse as a Long; for example "42" cancels request 42, while null
            // or "abc" resets the spinner and stops without calling cancelUseCase.
            val requestId = requestId.value?.toLongOrNull() ?: run {
                _isLoading.value = false
                return@launch
            }
            val result = cancelUseCase.execute(requestId)

            if (result.isSuccess) {
                // After a successful cancel the plain check runs with the local spinner, which
                // loadIncomeAndFees or handleError turns off.
                loadReferenceCheck(isForce = false)
            }

            result.exceptionOrNull()?.also {
                // A failed cancel replaces the screen with the error state and clears the spinner
                // here, since no reload follows.
                _state.value = Resource.error(it)
                _isLoading.value = false
            }
        }
    }

    override fun onHelpClick() {
        analyticsManager.trackEvent(BenefitsAnalyticsEvents.tryAgainClick())

        // Same forced reload as onErrorRepeat, tracked under a different event.
        loadReferenceCheck(isForce = true)
    }

    fun onDismiss() {
        // No-op
    }

    override fun onSearchClick() {
        // Search reuses the whole cancel flow, including its analytics event.
        onUpdateCancel()
    }

    override fun onDataReceivedClick() {
        // Forced reload with the local spinner, keeping the received data on screen while it runs.
        loadReferenceCheck(isForce = true)
    }

    override fun onTextLinkClick() {
        // Opens an external page through the coordinator, then tracks the click.
        documentCoordinator.openUrl("https://www.nalog.gov.ru/rn77/service/obr_fts/")

        analyticsManager.trackEvent(PaymentsAnalyticsEvents.nalogSiteClick())
    }

    fun onDocumentsClick() {
        documentCoordinator.openDocuments()
    }

    companion object
}
