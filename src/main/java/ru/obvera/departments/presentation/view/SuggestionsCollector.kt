/*
 * Feeds search suggestions into the widget's suggestions adapter. A click on an item selects that
 * place, clears and unfocuses the search, and schedules the sheet to collapse.
 */
package ru.obvera.departments.presentation.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.map.GeoObject
import ru.obvera.departments.presentation.viewModel.DepartmentsListViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard

internal class SuggestionsCollector(private val widget: DepartmentsListWidget) : FlowCollector<List<GeoObject>> {

    override suspend fun emit(value: List<GeoObject>) {
        showSuggestions(value)
    }

    private suspend fun showSuggestions(list: List<GeoObject>) {
        widget.getSuggestionsAdapter()?.setupItems(list)
        widget.binding.ldlRvSuggestion.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // The listener is registered again on every emission and captures that emission's list, so
        // a clicked index is looked up in the latest items.
        widget.getSuggestionsAdapter()?.setOnItemClickListener {
            // widget.viewModel must be a DepartmentsListViewModel, or this cast throws.
            val vm = widget.viewModel as DepartmentsListViewModel
            vm.onSuggestSelected(list[it])
            widget.activity?.let { activity -> hideKeyboard(activity) }
            widget.binding.etSearch.text.clear()
            widget.binding.etSearch.clearFocus()
            vm.geoObjects.value = listOf()
            vm.searchActive.value = false
            vm.resetSearchTimer()
            // The sheet collapse is scheduled through the view model with a delay of 500 instead
            // of running at once.
            vm.scheduleDelayed(
                onComplete = CollapseSheetAction(widget),
                delay = 500
            )
        }
    }
}
