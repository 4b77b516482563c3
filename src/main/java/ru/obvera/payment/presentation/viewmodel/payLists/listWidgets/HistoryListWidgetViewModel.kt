package ru.obvera.payment.presentation.viewmodel.payLists.listWidgets

import android.content.res.Resources
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.payment.R
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.data.wrappers.HistoryWrapper
import ru.obvera.payment.presentation.filter.PaymentFilter
import ru.obvera.payment.presentation.viewmodel.payLists.PaymentPagerViewModel
import ru.obvera.payment.usecase.PaymentHistoryUseCase
import ru.obvera.payment_api.data.model.history.HistoryBody
import ru.obvera.payment_api.data.model.history.HistoryPayment
import ru.obvera.payment_api.data.model.history.HistoryResponse
import ru.obvera.payment_api.data.model.response.BillType

/**
 * Viewmodel для виджета с истоией платежей пользователя.
 *
 * Отвечает за отображение списка истории платежей пользователя.
 *
 * @param resourceProvider Провайдер ресурсов.
 * @param paymentCoordinator Координатор для feature Payments.
 * @param filter Фильтр.
 * @param analyticsManager Аналитический менеджер.
 * @param paymentHistoryUseCase UseCase для работы с историей платежей.
 *
 * @see BaseViewModelWidget
 */
class HistoryListWidgetViewModel @Inject constructor(
    private val resourceProvider: Provider<Resources>,
    private val paymentCoordinator: PaymentCoordinator,
    private val filter: PaymentFilter,
    private val analyticsManager: AnalyticsManager,
    private val paymentHistoryUseCase: PaymentHistoryUseCase,
) : BaseViewModelWidget() {

    // Состояние
    private val _state = MutableStateFlow<WidgetState>(LoadingState)
    val state: StateFlow<WidgetState> = _state.asStateFlow()

    private var totalPages = 0
    private var page: Int = FIRST_PAGE
    private val billTextFormatter: BillTextFormatter = BillTextFormatter(resourceProvider.get())
    private var firstLoad = true
    private var items: MutableList<HistoryWrapper> = mutableListOf()
    private val loadMutex = Mutex()

    // Пустое состояние
    val emptyTitle: String
        get() = resourceProvider.get().getString(
            if (filter.isApplied) R.string.payment_history_nothing_here_after_filter_tittle
            else R.string.payment_history_nothing_here_tittle
        )

    val emptyMessage: String
        get() = resourceProvider.get().getString(
            if (filter.isApplied) R.string.payment_history_nothing_here_after_filter_message
            else R.string.payment_history_nothing_here_message
        )

    /**
     * Причина сработки: Создание экрана.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        analyticsManager.trackScreen(BankScreenEvents.openHistory())
    }

    /**
     * Причина сработки: Отображение вью на экране.
     */
    override fun onResume() {
        super.onResume()
        LoadingIndicator.showLoading(this)
        // The listener is set here and replaced with a no-op in onStop, so filter changes made
        // while the view is stopped start no request.
        filter.setOnFilterChangedListener { reloadFirstPage() }
        page = FIRST_PAGE
        // The list is empty before any page has arrived and totalPages is still 0, so the page
        // limit is ignored then.
        requestPage(needAppend = false, ignoreTotal = items.isEmpty())
    }

    /**
     * Причина сработки: Скрытие фрагмента
     */
    override fun onStop() {
        super.onStop()
        filter.setOnFilterChangedListener {}
    }

    /**
     * Повторить загрузку списка.
     */
    fun reload() {
        // The state returns to loading so that an error or empty state is replaced before the new
        // request.
        _state.value = LoadingState
        page = FIRST_PAGE
        requestPage(needAppend = false, ignoreTotal = true)
    }

    /**
     * Загрузить следующую страницу списка.
     *
     * @param needAppend Получение бесконечного скролла.
     * @param ignoreTotal Загрузка независимо от количества страниц.
     */
    fun requestPage(needAppend: Boolean, ignoreTotal: Boolean = false) {
        LoadingIndicator.showLoading(this)
        // Nothing is requested once page passes the last known page. For example, with totalPages
        // 3 and page 4 only the indicator is hidden. totalPages starts at 0, so the first request
        // needs ignoreTotal.
        if (totalPages < page && !ignoreTotal) LoadingIndicator.hideLoading(this)
        else loadHistory(needAppend)
    }

    /**
     * Собрать тело запроса получения истории платежей.
     *
     * @return Тело запроса.
     */
    private fun buildHistoryBody(): HistoryBody {
        return HistoryBody(
            null,
            null,
            page = page,
            dateFrom = dateFrom,
            dateTo = dateTo,
            billTypeNames = billTypeNames,
        )
    }

    /**
     * Дата начального периода.
     */
    private val dateFrom: String?
        get() = formatDate(filter.period.dateFrom)

    /**
     * Дата конечного периода.
     */
    private val dateTo: String?
        get() = formatDate(filter.period.dateTo)

    /**
     * Типы платежей.
     */
    private val billTypeNames: List<String>?
        get() = with(filter.billTypeFilter.billTypes) {
            // An empty set or a set holding only ALL sends no type list, so the request is not
            // limited by type.
            if (isEmpty() || (size == 1 && first() == BillType.ALL)) null
            else toNames()
        }

    /**
     * Сформировать дату для API.
     *
     * @param date Дата.
     * @return "yyyy-MM-ddTHH:mm:ss.SSS+03:00"
     */
    private fun formatDate(date: Long): String? {
        // Period type 0 means no date bound, and both dates become null. Otherwise the formatted
        // time gets the fixed +03:00 offset appended.
        return if (filter.period.type == 0) null
        else DateFormatter.format(date, "yyyy-MM-dd'T'HH:mm:ss.SSS") + TIME_ZOME_OFFSET_OFFSET
    }

    /**
     * Загрузить историю.
     *
     * @param needAppend Загрузка бесконечного скролла.
     */
    private fun loadHistory(needAppend: Boolean) {
        modelScope.launch(Dispatchers.IO) {
            loadMutex.withLock {
                paymentHistoryUseCase.getHistory(buildHistoryBody()).run {
                    onSuccess { response -> handleResponse(response, needAppend) }
                    onFailure { e ->
                        if (e is ApiErrorException) {
                            handleApiError(e)
                            LoadingIndicator.hideLoading(this@HistoryListWidgetViewModel)
                        } else handleError(e)
                    }
                }
            }
        }
    }

    /**
     * Обработать ответ запроса.
     *
     * @param response Ответ.
     * @param needAppend Загрузка бесконечного скролла.
     */
    private fun handleResponse(response: HistoryResponse?, needAppend: Boolean) = when {
        (response?.error != null) -> {
            // An error without a numeric code leaves the state as it was. The loading indicator is
            // still hidden.
            response.error?.errorCode?.toIntOrNull()?.let { showError(it) }
        }
        else -> {
            // A null response is shown as the generic error -1.
            response?.let { applyResponse(response, needAppend) } ?: showError()
        }
    }.also { LoadingIndicator.hideLoading(this) }

    /**
     * Обработать ошибку запроса.
     *
     * @param apiError Ошибка.
     */
    private fun handleApiError(apiError: ApiErrorException) {
        with(apiError.errorCode.toIntOrNull()) {
            // Code 0 is dropped without an error state. A code that is not numeric is shown as -1.
            // 401 also hands off to the coordinator and still shows the error.
            if (this == 0) return
            if (this == 401) paymentCoordinator.handleUnauthorized()
            showError(this ?: -1)
            Timber.e(apiError.errorMessage)
        }
    }

    /**
     * Отработать ошибку запроса.
     *
     * @param e Ошибка.
     */
    private fun handleError(e: Throwable) {
        logError(e)
        LoadingIndicator.hideLoading(this)
    }

    /**
     * Обработать ответ.
     *
     * @param response Ответ на запрос.
     * @param needAppend Загрузка бесконечного скролла.
     */
    private fun applyResponse(response: HistoryResponse, needAppend: Boolean) {
        // A response without a payments list leaves the state, items and totalPages unchanged.
        response.response?.payments?.let { networkItems ->
            _state.value = LoadingState
            // A missing page count becomes 0, which stops later requests that do not ignore the
            // page limit.
            totalPages = response.response?.numPages ?: 0
            with(toWrappers(networkItems).filterItems().toMutableList()) {
                // Appending keeps the earlier pages. Otherwise the new page replaces the whole
                // list.
                if (needAppend) items.addAll(this)
                else items = this
                // Items are filtered again on the client, so a page the server returned can still
                // end up as EmptyState.
                _state.value = if (items.isEmpty()) EmptyState else LoadedState(items)
                // After the first list is applied, later errors are reported with firstLoad false.
                firstLoad = false
            }
        }
    }

    /**
     * Отфильтровать элементы.
     *
     * @return Список элементов, прошедших фильтрацию.
     */
    private fun List<HistoryWrapper>.filterItems(): List<HistoryWrapper> = filterNot { item -> filter.isMatched(item).not() }

    /**
     * Сконвертировать ответ в враперы для отображения на UI.
     *
     * @param networkItems Элементы истории.
     * @return Список оберток для отображения на UI.
     */
    private fun toWrappers(networkItems: List<HistoryPayment>): List<HistoryWrapper> = networkItems.map { item ->
        HistoryWrapper(
            billTextFormatter,
            item,
            networkItems.any { value -> value.status?.code == "BANK_PAY_CONFIRMED" },
        )
    }

    /**
     * Обработать ошибку.
     *
     * @param e Ошибка.
     */
    private fun logError(e: Throwable) {
        showError()
        Timber.e(e.message)
    }

    /**
     * Вывести ошибку на экран.
     *
     * @param errorCode Код ошибки.
     */
    private fun showError(errorCode: Int = -1) {
        _state.value = ErrorState(errorCode, firstLoad, items.isEmpty())
    }

    /**
     * Повторить загрузку первой страницы.
     */
    private fun reloadFirstPage() {
        // With ignoreTotal, this reload runs regardless of totalPages.
        page = FIRST_PAGE
        requestPage(needAppend = false, ignoreTotal = true)
    }

    /**
     * Получить названия типов плтежей.
     *
     * @return Список названий.
     */
    private fun Set<BillType>.toNames(): List<String> {
        return map { type ->
            type.name
        }
    }

    /**
     * Нажата плашка списка.
     *
     * @param historyWrapper Обертка плашки.
     */
    fun onItemClick(historyWrapper: HistoryWrapper) {
        analyticsManager.trackEvent(PaymentAnalytics.historyItemClick(billTextFormatter.getBillTypeName(historyWrapper.billType).lowercase()))
        paymentCoordinator.openHistoryDetails(historyWrapper)
    }

    /**
     * Перейти к следующей странице.
     */
    /** Виджет сам показывает своё состояние (шиммер, список, ошибку): общий индикатор загрузки скрыт. */
    fun setLoading(isShown: Boolean) = LoadingIndicator.hideLoading(this)

    fun nextPage() {
        // This only moves the counter. Loading the page still takes a requestPage call with
        // needAppend true.
        page++
    }

    /**
     * Заблокировать листалку вьюпейджера.
     *
     * @param isEnabled Блокировка.
     */
    fun setPagerEnabled(isEnabled: Boolean) {
        (parentViewModel as? PaymentPagerViewModel)?.setPagerEnabled(isEnabled)
    }

    companion object {
        private const val FIRST_PAGE = 1
        private const val TIME_ZOME_OFFSET_OFFSET = "+03:00"
    }
}
