/*
 * Backs a bills filter dialog: it holds the filter and sort objects and hands all selection,
 * search and period state to one BillsFilterController, re-exposing that controller's flows for
 * binding. Start and end date text is checked by validation flows that rebuild whenever the date
 * filter is turned on or off. Those flows are registered in the shared ValidationController by
 * validateDateFields, which runs on reInit and on every period change. Applying the filter checks
 * the current validity snapshot first and only then applies and saves state. Closing is handed to
 * the subclass's setSortState callback.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.filterDialogs

import android.content.res.Resources
import android.os.Bundle
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.flow.FeedReadTracker
import ru.obvera.payment.R
import ru.obvera.payment.core.filters.BillsFilterController
import ru.obvera.payment.presentation.filter.BillsFilter
import ru.obvera.payment.presentation.sort.BillsSort
import ru.obvera.payment_api.data.model.TimeIntervalEnum
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.profile_api.validation.DateOrderRule
import ru.obvera.profile_api.validation.NotEmptyValidator
import ru.obvera.profile_api.validation.ValidationFlow
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.isValid
import ru.obvera.uicomponents.data.EditBottomMessage

/**
 * Базовая вьюмодель для диалога фильтра.
 */
abstract class BaseBillsFilterDialogViewModel<F : BillsFilter, S : BillsSort>(
    private val activity: Provider<AppCompatActivity>,
    private val filter: F,
    private val sort: S,
    val validationController: ValidationController
) : BaseDialogViewModel() {

    /**
     * The controller is built from the same filter and sort instances this class later reads
     * (sort.selectedSort, filter.period), so its changes are visible here.
     */
    private val filterController = BillsFilterController(filter, sort)
    val startDateEnabled = filterController.startDateEnabled
    val endDateEnabled = filterController.endDateEnabled
    val applyEnabled = filterController.applyEnabled
    val resetEnabled = filterController.resetEnabled
    val sortEnabled = filterController.sortEnabled
    val searchEnabled = filterController.searchEnabled
    val dateRangeEnabled = filterController.dateRangeEnabled

    val periodAllTimeSelected = filterController.periodAllTimeSelected
    val periodWeekSelected = filterController.periodWeekSelected
    val periodMonthSelected = filterController.periodMonthSelected
    val periodCustomSelected = filterController.periodCustomSelected
    val periodCode = filterController.periodCode

    val startDate = filterController.startDate
    val endDate = filterController.endDate

    val startDateMillis = filterController.startDateMillis
    val endDateMillis = filterController.endDateMillis
    val dateFilterEnabled = filterController.dateFilterEnabled

    val sortByDateSelected = filterController.sortByDateSelected
    val sortByAmountSelected = filterController.sortByAmountSelected
    val sortState = filterController.sortState

    val searchString = filterController.searchString

    /**
     * Resources are taken once at construction and used for the validation message strings.
     */
    val resources: Resources = activity.get().resources

    private val sortStateFromFilter = MutableStateFlow(filter.period.intervalCode)

    lateinit var amountMap: MutableStateFlow<Map<BillType, Double>>
    /**
     * transformLatest cancels the previous ValidationFlow collection each time dateFilterEnabled
     * emits, so the not-empty rule applies only while the date filter is on. When it is off, an
     * empty validator list is used. WhileSubscribed(5000) keeps the upstream alive for five
     * seconds after the last collector leaves.
     */
    val startDateMessage = dateFilterEnabled.transformLatest {
        emitAll(
            ValidationFlow(
                scope = modelScope,
                source = startDate,
                validators = if (it) listOf(
                    NotEmptyValidator(resources.getString(R.string.dialog_date_empty_error))
                )
                else mutableListOf()
            ).messageFlow
        )
    }.stateIn(
        scope = modelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = EditBottomMessage()
    )

    /**
     * The end date is checked against startDate by DateOrderRule with lateAllowed = false, on top
     * of the not-empty check, again whenever either date changes. Both rules apply only while the
     * date filter is enabled.
     */
    val endDateMessage = dateFilterEnabled.transformLatest {
        // The combine lambda drops the start value and passes only the end text on, so a start
        // change re-runs the end validators without altering what they check.
        emitAll(
            ValidationFlow(
                scope = modelScope,
                source = combine(endDate, startDate) { end, _ -> end },
                validators = if (it) listOf(
                    NotEmptyValidator(resources.getString(R.string.dialog_date_empty_error)),
                    DateOrderRule(
                        startDate = startDate,
                        lateAllowed = false,
                        messageText = resources.getString(R.string.dialog_date_to_late_error)
                    )
                )
                else mutableListOf()
            ).messageFlow
        )
    }.stateIn(
        scope = modelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = EditBottomMessage()
    )

    /**
     * Validation fields are registered again after every reInit, so the controller matches the
     * date filter state for the new arguments.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        validateDateFields()
    }

    private fun validateDateFields() {
        // Clearing first prevents the two date fields from being added twice on repeated calls,
        // and leaves no date fields at all while the date filter is off.
        validationController.clear()
        if (dateFilterEnabled.value) {
            setDefaultDates()
            validationController.addField(
                "startDate",
                startDateMessage
            )
            validationController.addField(
                "endDate",
                endDateMessage
            )
        }
    }

    /**
     * Выбрать сортировку
     */
    fun onSortChecked(
        view: CompoundButton,
        checked: Boolean
    ) = filterController.onSortChecked(view, checked)

    /**
     * Выбрать фильтр.
     */
    fun onFilterChecked(
        view: CompoundButton,
        checked: Boolean
    ) = filterController.onFilterChecked(view, checked)

    /** Очистить значения всех фильтров (сброс). */
    fun clearFilters() = filterController.clearFilters()

    /**
     * Выполнить фильтрацию по заданной строке.
     */
    fun onSearchTextChanged(searchString: CharSequence) =
        filterController.onSearchTextChanged(searchString)

    /**
     * Выполнить сортировку.
     */
    fun applySort() {
        // The subclass hook receives sort.selectedSort read after the controller has applied the
        // choice.
        filterController.applySort()
        setSortState(sort.selectedSort)
    }

    /**
     * Выполнить сортирову и закрыть диалог.
     */
    fun applySortAndClose() {
        // The dialog is closed only through the setSortState callback, so the subclass controls
        // when closing happens.
        filterController.saveSort()
        setSortState(sort.selectedSort) { close() }
    }

    /**
     * Применить фильтры и закрыть диалог
     */
    fun applyFilterAndClose() {
        setDefaultDates("")
        FeedReadTracker.notifyChanged(endDate)
        // Only the current validity snapshot is read. If it is false, nothing is applied and the
        // dialog stays open with the field messages visible.
        validationController.isValid.value.let {
            when {
                it -> {
                    filterController.applyFilter()
                    filterController.saveState(filter, sort)
                    setSortState(sort.selectedSort) { close() }
                }

                else -> {

                }
            }
        }
    }

    /** Выбрать период фильтра */
    fun applyPeriod(period: Int) {
        // Fields are re-registered before the new period is set, so validation follows the current
        // dateFilterEnabled value.
        validateDateFields()
        val calendar = Calendar.getInstance()
        // The current time is always the end of the range. ALL_TIME moves the start to epoch 0.
        // WEEK subtracts seven days. MONTH goes back one calendar month. Any other code leaves
        // start equal to end.
        val oldValue = calendar.timeInMillis
        when (period) {
            TimeIntervalEnum.ALL_TIME.timeIntervalCode -> {
                calendar.timeInMillis = 0L
            }
            TimeIntervalEnum.WEEK.timeIntervalCode -> {
                calendar.add(Calendar.WEEK_OF_MONTH, -1)
            }
            TimeIntervalEnum.MONTH.timeIntervalCode -> {
                calendar.add(Calendar.MONTH, -1)
            }
        }
        // Выполнить изменение состояния
        filterController.setPeriod(
            startTime = calendar.timeInMillis,
            endTime = oldValue,
            period = period
        )
        // Runs after setPeriod, so the text fields are filled from the period values as they stand
        // after the change.
        fillDefaultDates()
    }

    /** Применить сортировку */
    abstract fun setSortState(sort: Int, doWhenSet: () -> Unit = {})

    fun setSortField(id: Int) = filterController.setSortField(id)

    /**
     * Only empty fields are replaced, so text the user typed is never overwritten. A null value
     * becomes an empty string.
     */
    private fun setDefaultDates(value: String? = null) {
        if (startDate.value.isEmpty()) {
            startDate.value = value ?: ""
        }
        if (endDate.value.isEmpty()) {
            endDate.value = value ?: ""
        }
    }

    private fun fillDefaultDates() {
        // Fills a field only while the interval code is 3 and the field is still empty.
        if (filter.period.intervalCode == 3) {
            if (startDate.value.isEmpty()) {
                // 86400000 ms is 24 hours. The start field shows the day after the stored start
                // time, and the end field shows the day before the stored end time.
                startDate.value = formatDate(filter.period.startTime + 86400000L)
            }
            if (endDate.value.isEmpty()) {
                endDate.value =
                    formatDate(filter.period.endTime - 86400000L)
            }
        }
    }

    /**
     * Millis are read as epoch time and rendered as day.month.year text, the format the date
     * fields hold.
     */
    private fun formatDate(value: Long): String =
        Date(value).let {
            DateFormatter.format(it, "dd.MM.yyyy")
        }

}
