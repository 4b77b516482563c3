package ru.obvera.payment.core.filter.state

import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.presentation.filter.PaymentFilter
import ru.obvera.payment_api.data.model.TimeIntervalEnum
import ru.obvera.payment_api.data.model.response.BillType

/**
 * Правка фильтра [PaymentFilter] на экране фильтров (строки [T]): период, его даты текстом и типы счетов.
 * В фильтр изменения попадают только через [applyTo].
 */
class PaymentFilterState<T>(filter: PaymentFilter) {

    val timeIntervalCode = MutableStateFlow(filter.period.type)
    val startDate = MutableStateFlow(filter.period.startDate)
    val endDate = MutableStateFlow(filter.period.endDate)
    val startDateText = MutableStateFlow("")
    val endDateText = MutableStateFlow("")

    /** Выбран свой период: его даты обязательны. */
    val dateEmpty = MutableStateFlow(filter.period.type == TimeIntervalEnum.PERIOD.timeIntervalCode)

    /** Отмеченные типы счетов (их изменения видны после [update]). */
    val billTypes = MutableStateFlow(filter.billTypeFilter.billTypes)
    private val checkedTypes = filter.billTypeFilter.billTypes.toMutableSet()

    fun setBillTypeChecked(type: BillType, checked: Boolean) {
        if (checked) checkedTypes += type else checkedTypes -= type
    }

    fun isBillTypeChecked(type: BillType): Boolean = type in checkedTypes

    fun update() {
        billTypes.value = checkedTypes.toSet()
    }

    /** Строка поиска на экране. */
    val searchText = MutableStateFlow(filter.searchFilter.query)

    fun clearSearch() {
        searchText.value = ""
    }

    fun setTimeInterval(start: Long, end: Long, code: Int) {
        startDate.value = start
        endDate.value = end
        timeIntervalCode.value = code
        dateEmpty.value = code == TimeIntervalEnum.PERIOD.timeIntervalCode
    }

    /** Даты своего периода, введённые текстом («дд.мм.гггг»; конец включительно), становятся его границами. */
    fun save() {
        if (!dateEmpty.value) return
        parse(startDateText.value)?.let { startDate.value = it }
        parse(endDateText.value)?.let { endDate.value = it + DAY }
    }

    fun applyTo(filter: PaymentFilter) {
        update()
        filter.period.startDate = startDate.value
        filter.period.endDate = endDate.value
        filter.period.type = timeIntervalCode.value
        filter.billTypeFilter.billTypes = billTypes.value
    }

    private fun parse(text: String) = DateFormatter.parse(text, "dd.MM.yyyy")?.time

    private companion object {
        const val DAY = 86400000L
    }
}
