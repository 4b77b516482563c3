/*
 * Holds the state of a dialog that filters user actions by period and action type. Edits go into a
 * draft filter. The applied filter, exposed as filterResult, changes only in reInit, applyFilter
 * and resetAndClose. periodState and actionTypesState pair the offered options with the applied
 * selection. The button title follows the draft, and some selection changes are also pushed out at
 * once through eventFlow.
 */
package ru.obvera.profile.presentation.viewModel

import android.content.res.Resources
import android.os.Bundle
import java.time.LocalDate
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.obvera.core.extensions.string
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.profile.R
import ru.obvera.profile.data.security.FilterUserActionResult
import ru.obvera.profile.data.security.SelectedPeriod
import ru.obvera.profile.data.security.UserActionsPeriodTypes
import ru.obvera.profile_api.data.models.UserActionType

class FilterUserActionsViewModel(
    private val resources: Provider<Resources>
) : BaseDialogViewModel() {

    private val periodTypes = MutableStateFlow(UserActionsPeriodTypes.values().toList())
    /**
     * Only ANY is removed from the offered types, so ALL stays selectable.
     */
    private val actionTypes =
        MutableStateFlow(UserActionType.values().filter { it != UserActionType.ANY })

    private val appliedFilter = MutableStateFlow(FilterUserActionResult())
    private var draftFilter = MutableStateFlow(FilterUserActionResult())
    private val labelFlow = flow {
        draftFilter.collect {
            emit(
                resources.string(
                    if (it.isDefaultFilter()) R.string.security_user_actions_filters_close
                    else R.string.security_user_actions_filters_drop
                )
            )
        }
    }
    /**
     * Starts with the close label and collects the draft only while observed, stopping as soon as
     * the last subscriber leaves.
     */
    private val buttonTitle = labelFlow.stateIn(modelScope,
        SharingStarted.WhileSubscribed(0L),
        resources.string(R.string.security_user_actions_filters_close))

    val filterResult = appliedFilter.asStateFlow()

    /**
     * An applied filter without a period is shown as MONTH with null periods.
     */
    val periodState = periodTypes.combine(filterResult) { types, result ->
        types to (result?.selectedPeriod
            ?: SelectedPeriod(UserActionsPeriodTypes.MONTH, null))
    }

    val actionTypesState = actionTypes.combine(filterResult) { types, result ->
        val selected = result?.actionTypes
        // A null or empty selection is presented as the single choice ALL.
        types to (if (selected.isNullOrEmpty()) listOf(UserActionType.ALL) else result?.actionTypes)
    }

    private val events = MutableSharedFlow<FilterUserActionResult>()
    val eventFlow = events.asSharedFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // If the key is absent, both filters keep their defaults.
        args.getParcelable<FilterUserActionResult>("FILTER_SELECTED_USER_ACTIONS_KEY")
            ?.let {
                appliedFilter.value = it
                draftFilter.value = it
            }
    }

    fun resetFilters() {
        // Only the action types are reset and the period is kept. The result is published at once
        // but not applied.
        draftFilter.value = draftFilter.value.copy(actionTypes = listOf(UserActionType.ALL))
        publishResult(draftFilter.value.copy(actionTypes = listOf(UserActionType.ALL)))
    }

    fun selectActionTypes(checkedActionsIds: List<Int>) {
        // Ids are matched to enum ordinals, and unknown ids are dropped, so an input holding only
        // unmatched ids ends up empty.
        val selectedList = checkedActionsIds
            .mapNotNull { id -> UserActionType.values().firstOrNull { it.ordinal == id } }
            .toMutableList()

        // This is true for an empty list, which becomes ALL, or when ALL was among several
        // choices, because remove returns whether it removed something. For example, ALL plus one
        // other type becomes just that type and is published. A single choice never publishes.
        val shouldRestartFiltering =
            if (selectedList.isEmpty()) {
                // Если нет выбранных групп, устанавливаем по умолчанию
                selectedList.add(UserActionType.ALL)
                true
            } else if (selectedList.size > 1) {
                // Если выбрано больше 1 параметра, а одно из выбранных значений - ALL, убираем его
                selectedList.remove(UserActionType.ALL)
            } else {
                false
            }

        if (shouldRestartFiltering) {
            publishResult(draftFilter.value.copy(actionTypes = selectedList))
        }

        // The draft is updated whether or not anything was published.
        draftFilter.value = draftFilter.value.copy(actionTypes = selectedList)
    }

    fun applyFilter() {
        appliedFilter.value = draftFilter.value
        close()
    }

    fun selectPeriod(
        periodTypeId: Int,
        customPeriod: Pair<LocalDate, LocalDate>? = null
    ) {
        // A CUSTOM id without customPeriod leaves this default in the draft without publishing it.
        var selectedPeriod = SelectedPeriod()

        val periodTypes = UserActionsPeriodTypes.values().firstOrNull { it.ordinal == periodTypeId }
        // An unknown id both publishes and stores a default period.
        if (periodTypes == null) {
            publishResult(draftFilter.value.copy(selectedPeriod = selectedPeriod))
        } else if (periodTypes != UserActionsPeriodTypes.CUSTOM) {
            val date = periodTypes.getPeriodFromPeriodType()
            selectedPeriod = SelectedPeriod(
                periodType = periodTypes,
                periods = date,
                stringPeriod = periodTypes.getStringPeriodFromLocalDatePeriod(date)
            )
        } else if (customPeriod != null) {
            selectedPeriod = SelectedPeriod(
                periodType = UserActionsPeriodTypes.CUSTOM,
                periods = customPeriod,
                stringPeriod = periodTypes.getStringPeriodFromLocalDatePeriod(customPeriod)
            )
        }
        draftFilter.value = draftFilter.value.copy(selectedPeriod = selectedPeriod)
    }

    fun resetAndClose() {
        // The default draft flips the button title back to the close label.
        draftFilter.value = FilterUserActionResult()
        appliedFilter.value = draftFilter.value
        close()
    }

    private fun publishResult(result: FilterUserActionResult) {
        // The event flow has no replay, so a result emitted while nothing collects eventFlow is
        // lost.
        modelScope.launch(ioDispatcher) {
            onIO { events.emit(result) }
        }
    }

    fun getButtonTitle() = buttonTitle

}
