package ru.obvera.payment.presentation.filter

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.obvera.payment.data.filter.PaymentHistoryItem
import ru.obvera.payment_api.data.model.response.BillType

/**
 * Фильтр истории платежей: период, типы счетов и строка поиска. Экран фильтров меняет его и
 * вызывает [notifyChanged]; список истории перезагружается по подписке [setOnFilterChangedListener].
 */
@Singleton
class PaymentFilter @Inject constructor() {

    /** Период: [type] — код [ru.obvera.payment_api.data.model.TimeIntervalEnum], 0 — за всё время. */
    class Period(var startDate: Long = 0L, var endDate: Long = 0L, var type: Int = 0) {
        val dateFrom: Long get() = startDate
        val dateTo: Long get() = endDate
    }

    class BillTypeFilter(var billTypes: Set<BillType> = emptySet())

    val period = Period()
    val billTypeFilter = BillTypeFilter()
    val searchFilter = PaymentSearchFilter()

    private val filtered = MutableStateFlow(false)
    private var onFilterChanged: () -> Unit = {}

    /** Фильтр отличается от «всё за всё время». */
    val isApplied: Boolean
        get() = period.type != 0 || billTypeFilter.billTypes.any { it != BillType.ALL } || searchFilter.query.isNotEmpty()

    val isFilteredFlow: StateFlow<Boolean> = filtered

    fun isActive(): Boolean = isApplied

    fun isFilterApplied(): StateFlow<Boolean> = filtered

    fun setOnFilterChangedListener(listener: () -> Unit) {
        onFilterChanged = listener
    }

    fun notifyChanged() {
        filtered.value = isApplied
        onFilterChanged()
    }

    /** Подходит ли платёж под тип счёта и строку поиска (период отбирает сервер). */
    fun isMatched(item: PaymentHistoryItem): Boolean =
        (billTypeFilter.billTypes.isEmpty() || BillType.ALL in billTypeFilter.billTypes || item.billType in billTypeFilter.billTypes) &&
            searchFilter.isMatched(item)
}

/** Поиск по названию, номеру счёта и получателю платежа без учёта регистра. */
class PaymentSearchFilter {
    var query: String = ""
        private set

    fun setQuery(text: String) {
        query = text.trim()
    }

    fun clear() = setQuery("")

    fun isMatched(item: PaymentHistoryItem): Boolean =
        query.isEmpty() || item.searchTexts.any { it?.contains(query, ignoreCase = true) == true }
}
