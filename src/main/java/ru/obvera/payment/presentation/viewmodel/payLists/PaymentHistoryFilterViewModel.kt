package ru.obvera.payment.presentation.viewmodel.payLists

import javax.inject.Inject
import android.content.res.Resources
import android.os.Bundle
import java.util.Calendar
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.extensions.format
import ru.obvera.core.utils.flow.refresh
import ru.obvera.payment.R
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.core.filter.state.PaymentFilterState
import ru.obvera.payment.data.filter.PaymentHistoryItem
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.presentation.filter.PaymentFilter
import ru.obvera.payment.presentation.filter.PaymentSearchFilter
import ru.obvera.payment_api.data.model.TimeIntervalEnum
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.profile_api.validation.DateOrderRule
import ru.obvera.profile_api.validation.NotEmptyValidator
import ru.obvera.profile_api.validation.ValidationFlow
import ru.obvera.uicomponents.data.EditBottomMessage

/**
 * ViewModel фильтров списка платежей.
 */
class PaymentHistoryFilterViewModel @Inject constructor(
    private val resources: Provider<Resources>,
    private val filter: PaymentFilter,
    private val analyticsManager: AnalyticsManager,
    private val coordinator: PaymentCoordinator
) : BaseViewModelScreen() {
    /**
     * The public flows below are the state's own instances, so UI writes go straight into
     * filterState.
     */
    private val filterState: PaymentFilterState<PaymentHistoryItem> = PaymentFilterState(filter)

    /** Выбранный фильтр по времени в поле [PaymentFilter] */
    val timeInterval: MutableStateFlow<Int> = filterState.timeIntervalCode

    /** Поле отображения начальной даты. */
    val startDateMillis: MutableStateFlow<Long> = filterState.startDate

    /** Поле отображения конечной даты. */
    val endDateMillis: MutableStateFlow<Long> = filterState.endDate

    /** Текст начальной даты. */
    private val startDateText: MutableStateFlow<String> = filterState.startDateText

    /** Текст конечной даты пользователя. */
    private val endDateText: MutableStateFlow<String> = filterState.endDateText

    private val dateEmpty: MutableStateFlow<Boolean> = filterState.dateEmpty

    var searchFilter: PaymentSearchFilter = filter.searchFilter
        private set

    /** Ошибка в стартовой дате отображения. */
    private val startDateMessage: StateFlow<EditBottomMessage> =
        dateEmpty.flatMapLatest {
            // flatMapLatest builds a new ValidationFlow each time dateEmpty changes. Only when
            // dateEmpty is true must the start text be non-empty. Otherwise there are no
            // validators and no rule applies.
            val startDateValidation = when (it) {
                true -> {
                    ValidationFlow(
                        modelScope, startDateText,
                        listOf(
                            NotEmptyValidator(res.getString(R.string.dialog_date_empty_error))
                        )
                    )
                }
                false -> {
                    ValidationFlow(
                        modelScope, startDateText,
                        mutableListOf()
                    )
                }
            }.run { isValid }

            startDateValidation

        }.stateIn(
            scope = modelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = EditBottomMessage()
        )

    /** Ошибка в конечной дате отображения. */
    private val endDateMessage: StateFlow<EditBottomMessage> =
        dateEmpty.flatMapLatest {
            // When dateEmpty is true, the end text must be non-empty and is also checked against
            // startDateText by DateOrderRule, again whenever either text changes. Otherwise no
            // rule applies.
            val endDateValidation = when (it) {
                true -> {
                    ValidationFlow(
                        modelScope, combine(endDateText, startDateText) { end, _ -> end },
                        listOf(
                            NotEmptyValidator(res.getString(R.string.dialog_date_empty_error)),
                            DateOrderRule(
                                startDateText, false,
                                res.getString(R.string.dialog_date_to_late_error)
                            )
                        )
                    )
                }
                false -> {
                    ValidationFlow(
                        modelScope, endDateText,
                        mutableListOf()
                    )
                }
            }.run { isValid }

            endDateValidation

        }.stateIn(
            scope = modelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = EditBottomMessage()
        )

    /**
     * The Resources are fetched from the Provider on each access, including inside the validation
     * lambdas.
     */
    val res: Resources
        get() = resources.get()

    override fun reInit(args: Bundle) {
        super.reInit(args)
    }

    /**
     * Обновление фильтра.
     *
     * @param type - Фильтруемый тип счета.
     * @param checked - состояние фильтрации для [type] (true если фильтруется; иначе false)
     */
    fun setBillType(type: BillType, checked: Boolean) {
        filterState.setBillTypeChecked(type, checked)
        refreshFilter()
    }

    private fun refreshFilter() {
        filterState.update()
    }

    /**
     * Получаем состояние фильтрации для [type].
     *
     * @param type
     */
    fun isBillTypeSelected(type: BillType): Boolean {
        return filterState.isBillTypeChecked(type)
    }

    /**
     * Очистить Search Flow.
     */
    fun clearSearch() {
        // The search is cleared both in the shared filter and in the local state so the two stay
        // consistent.
        filter.searchFilter.clear()
        filterState.clearSearch()
    }

    /**
     * Применить внесенные пользователем изменения фильтров.
     */
    fun applyFilters() {
        // The analytics event is sent before anything is saved. The filter is closed only after
        // the shared filter is updated and notified.
        analyticsManager.trackEvent(PaymentAnalytics.applyFilterClick())
        fillEmptyDates()
        endDateText.refresh()
        filterState.save()
        // The filter state is saved before it is copied into the shared filter, and listeners are
        // notified only after that copy.
        filterState.applyTo(filter)
        filter.notifyChanged()
        coordinator.closeFilter(true)
    }

    /**
     * Установка временного интервала для загрузки списка счетов.
     *
     * @param timeIntervalCode код интервала времени you can retrieve from [ru.obvera.payment_api.data.model.TimeIntervalEnum]
     */
    fun selectTimeInterval(timeIntervalCode: Int) {
        var startDate: Long
        var endDate: Long

        if (timeIntervalCode == TimeIntervalEnum.PERIOD.timeIntervalCode) {
            // The period end already includes the extra day added in setPeriod.
            startDate = filter.period.startDate
            endDate = filter.period.endDate
        } else {
            val dateFrom = Calendar.getInstance()
            // The end is read before dateFrom is shifted, so it is the current moment and the
            // start is moved back from it.
            endDate = dateFrom.timeInMillis
            when (timeIntervalCode) {
                // All time starts at epoch millisecond 0.
                TimeIntervalEnum.ALL_TIME.timeIntervalCode -> dateFrom.timeInMillis = 0L
                TimeIntervalEnum.MONTH.timeIntervalCode -> dateFrom.add(Calendar.MONTH, -1)
                TimeIntervalEnum.THREE.timeIntervalCode -> dateFrom.add(Calendar.MONTH, -3)
                TimeIntervalEnum.SIX.timeIntervalCode -> dateFrom.add(Calendar.MONTH, -6)
                else -> {
                }
            }
            // An unknown code leaves dateFrom unchanged, so start and end are the same moment.
            startDate = dateFrom.timeInMillis
        }
        filterState.setTimeInterval(startDate, endDate, timeIntervalCode)
        // Only blank date texts are filled; text the user has already entered is kept.
        fillEmptyDateTexts()
    }

    /**
     * Заполнить пустые поля значением
     *
     * @param value значение, которым нужно заполнить текст
     */
    private fun fillEmptyDates(value: String = "") {
        if (startDateText.value.isEmpty()) {
            startDateText.value = value
        }
        if (endDateText.value.isEmpty()) {
            endDateText.value = value
        }
    }

    /**
     * Отображение интервала в представлении.
     */
    private fun fillEmptyDateTexts() {
        if (filter.period.type == 3) {
            if (startDateText.value.isEmpty()) {
                startDateText.value = formatDate(filter.period.startDate)
            }
            if (endDateText.value.isEmpty()) {
                // The stored period end is one day past the chosen end date, so one day (86400000
                // ms) is subtracted to show the last day the user actually picked.
                endDateText.value = formatDate(filter.period.endDate - 86400000L)
            }
        }
    }

    private fun formatDate(millis: Long): String {
        // The output has a two-digit day, a two-digit month and a four-digit year, separated by
        // dots.
        return Date(millis).format("dd.MM.yyyy")
    }

    /**
     * Установка интервала времени как период.
     *
     * @param startDate
     * @param endDate
     */
    fun setPeriod(startDate: Long, endDate: Long) {
        filter.period.run {
            this.startDate = startDate
            // конец периода сдвигается на сутки вперёд
            this.endDate = endDate + 86400000L
            // Type 3 marks a custom period. fillEmptyDateTexts only fills the date texts for this
            // type.
            type = 3
        }
        // The picked dates replace the texts of a period shown before.
        startDateText.value = ""
        endDateText.value = ""
        selectTimeInterval(TimeIntervalEnum.PERIOD.timeIntervalCode)
    }

    /**
     * Определение Поисковой строки.
     */
    fun setSearchText(text: String) {
        filter.searchFilter.setQuery(text)
    }

    /** Строка поиска, как она задана в фильтре. */
    val searchText: String get() = filter.searchFilter.query

    /** Фильтры сброшены: все типы счетов, за всё время, без поиска. */
    fun selectAll() {
        setBillType(BillType.ALL, true)
        selectTimeInterval(TimeIntervalEnum.ALL_TIME.timeIntervalCode)
        clearSearch()
    }

    /** Закрыть фильтр, не применяя изменений (поиск очищен). */
    fun clearFilters() {
        clearSearch()
        coordinator.closeFilter(false)
    }

    fun onBackPressed() {
        coordinator.back()
    }
}
