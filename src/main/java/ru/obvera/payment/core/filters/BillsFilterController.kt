/*
 * Holds the working state of the bills filter dialog as StateFlows the layout binds to, starting
 * from the saved filter and sort. Each handler changes the period, dates, search or sort flags and
 * then calls update, which recomputes sortEnabled, resetEnabled and applyEnabled from the current
 * choice and the saved objects. The saved objects change only when the caller runs applySort,
 * saveSort or saveState. Call applyFilter before saveState, so that typed custom-period dates
 * become millisecond bounds before they are copied.
 */
package ru.obvera.payment.core.filters

import android.view.ViewGroup
import android.widget.CompoundButton
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.presentation.filter.BillsFilter
import ru.obvera.payment.presentation.sort.BillsSort
import ru.obvera.payment_api.data.model.TimeIntervalEnum

/**
 * Состояние диалога фильтра начислений: рабочая копия [filter] и [sort]. Диалог меняет её, а
 * [applyFilter] и [saveState] (или [saveSort]) записывают выбор обратно.
 */
class BillsFilterController(private val filter: BillsFilter, private val sort: BillsSort) {

    /**
     * setPeriod writes all four flags together, so at most one is true; a code that matches none
     * of them leaves all four false.
     */
    val periodCode = MutableStateFlow(filter.period.intervalCode)
    val periodAllTimeSelected = MutableStateFlow(false)
    val periodWeekSelected = MutableStateFlow(false)
    val periodMonthSelected = MutableStateFlow(false)
    val periodCustomSelected = MutableStateFlow(false)

    val startDateMillis = MutableStateFlow(filter.period.startTime)
    val endDateMillis = MutableStateFlow(filter.period.endTime)

    /** Границы своего периода текстом (dd.MM.yyyy), включительно. */
    val startDate = MutableStateFlow("")
    val endDate = MutableStateFlow("")

    /**
     * startDateEnabled, endDateEnabled and dateRangeEnabled below are this same flow under other
     * names, so one write switches all of them.
     */
    val dateFilterEnabled = MutableStateFlow(filter.period.intervalCode == PERIOD)
    val startDateEnabled: StateFlow<Boolean> = dateFilterEnabled
    val endDateEnabled: StateFlow<Boolean> = dateFilterEnabled
    val dateRangeEnabled: StateFlow<Boolean> = dateFilterEnabled

    val sortByDateSelected = MutableStateFlow(sort.selectedSort == BillsSort.BY_DATE)
    val sortByAmountSelected = MutableStateFlow(sort.selectedSort == BillsSort.BY_AMOUNT)

    /** Выбранная дата сортировки по дате (её индекс в группе), -1 — не выбрана. */
    val sortState = MutableStateFlow(if (sort.selectedSort == BillsSort.BY_DATE) sort.sortField else -1)
    /**
     * This is only the starting value; update later replaces it with whether either sort option is
     * checked.
     */
    val sortEnabled = MutableStateFlow(sort.selectedSort != -1)

    val searchString = MutableStateFlow(filter.search)
    val searchEnabled = MutableStateFlow(true)

    /** Сбросить можно, пока выбран период, поиск или сортировка; применить — пока выбор отличается от сохранённого. */
    val resetEnabled = MutableStateFlow(false)
    /**
     * update sets both flags, and it first runs from the init block below.
     */
    val applyEnabled = MutableStateFlow(false)

    init {
        // This runs after every property above is initialized, so update inside setPeriod finds
        // all its flows set. It makes the period flags and the reset and apply buttons match the
        // saved filter from the start.
        setPeriod(filter.period.startTime, filter.period.endTime, filter.period.intervalCode)
    }

    /** Вариант сортировки — по его месту в группе: первый по дате, второй по сумме; они исключают друг друга. */
    fun onSortChecked(view: CompoundButton, checked: Boolean) {
        // A view with no ViewGroup parent counts as the date option. Unchecking clears only the
        // flag of its own option, and checking one option clears the other.
        val option = (view.parent as? ViewGroup)?.indexOfChild(view) ?: BillsSort.BY_DATE
        if (checked) {
            sortByDateSelected.value = option == BillsSort.BY_DATE
            sortByAmountSelected.value = option == BillsSort.BY_AMOUNT
        } else {
            (if (option == BillsSort.BY_AMOUNT) sortByAmountSelected else sortByDateSelected).value = false
        }
        update()
    }

    /** Фильтр по датам своего периода. */
    fun onFilterChecked(view: CompoundButton, checked: Boolean) {
        // This does not change periodCode, so applyEnabled does not depend on this toggle.
        dateFilterEnabled.value = checked
        update()
    }

    fun clearFilters() {
        // Resets to all time, with bounds from 0 to the current moment. The typed dates, the date
        // toggle, search and the sort date are cleared as well.
        setPeriod(0L, System.currentTimeMillis(), TimeIntervalEnum.ALL_TIME.timeIntervalCode)
        startDate.value = ""
        endDate.value = ""
        dateFilterEnabled.value = false
        searchString.value = ""
        sortState.value = -1
        update()
    }

    fun onSearchTextChanged(searchString: CharSequence) {
        this.searchString.value = searchString.toString()
        update()
    }

    /**
     * dateFilterEnabled is left as it is, so choosing a preset period does not switch off the date
     * inputs.
     */
    fun setPeriod(startTime: Long, endTime: Long, period: Int) {
        periodCode.value = period
        startDateMillis.value = startTime
        endDateMillis.value = endTime
        periodAllTimeSelected.value = period == TimeIntervalEnum.ALL_TIME.timeIntervalCode
        periodWeekSelected.value = period == TimeIntervalEnum.WEEK.timeIntervalCode
        periodMonthSelected.value = period == TimeIntervalEnum.MONTH.timeIntervalCode
        periodCustomSelected.value = period == PERIOD
        update()
    }

    fun setSortField(id: Int) {
        sortState.value = id
        update()
    }

    /** Свой период берёт границы из введённых дат: день до первой и день после последней. */
    fun applyFilter() {
        // Example: typed start text parses to midnight of a day at T ms, so the bound becomes T -
        // 86 400 000. The end bound becomes its own midnight + 86 400 000. Text that does not
        // parse leaves the previous bound, and only the controller's flows change here.
        if (periodCode.value == PERIOD) {
            DateFormatter.parse(startDate.value, DATE_PATTERN)?.let { startDateMillis.value = it.time - DAY }
            DateFormatter.parse(endDate.value, DATE_PATTERN)?.let { endDateMillis.value = it.time + DAY }
        }
    }

    fun applySort() {
        sort.selectedSort = selectedSort()
    }

    fun saveSort() {
        applySort()
        if (sortState.value != -1) sort.sortField = sortState.value
    }

    /**
     * The parameters hide the constructor fields. update, however, compares with the constructor
     * objects, so applyEnabled turns false only when those same objects are passed in and no
     * custom period is chosen.
     */
    fun saveState(filter: BillsFilter, sort: BillsSort) {
        filter.period.intervalCode = periodCode.value
        filter.period.startTime = startDateMillis.value
        filter.period.endTime = endDateMillis.value
        filter.search = searchString.value
        sort.selectedSort = selectedSort()
        if (sortState.value != -1) sort.sortField = sortState.value
        update()
    }

    /**
     * Date wins if both flags are somehow set; -1 means no sort.
     */
    private fun selectedSort() = when {
        sortByDateSelected.value -> BillsSort.BY_DATE
        sortByAmountSelected.value -> BillsSort.BY_AMOUNT
        else -> -1
    }

    private fun update() {
        sortEnabled.value = selectedSort() != -1
        // Example: all time, empty search and no sort option checked gives false; any one of them
        // changed gives true.
        resetEnabled.value = periodCode.value != TimeIntervalEnum.ALL_TIME.timeIntervalCode || searchString.value.isNotEmpty() || sortEnabled.value
        // A custom period keeps apply on even when nothing differs, since the typed dates are not
        // compared with the saved bounds.
        applyEnabled.value = periodCode.value != filter.period.intervalCode || periodCode.value == PERIOD ||
            searchString.value != filter.search || selectedSort() != sort.selectedSort
    }

    private companion object {
        val PERIOD = TimeIntervalEnum.PERIOD.timeIntervalCode
        const val DATE_PATTERN = "dd.MM.yyyy"
        /**
         * 86 400 000 ms.
         */
        val DAY = TimeUnit.DAYS.toMillis(1)
    }
}
