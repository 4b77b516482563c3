/*
 * Pairs a filter option with a checked flag that only toggle changes. Observers read it through
 * the read-only isChecked flow, which starts from the value passed in.
 */
package ru.obvera.departments.presentation.viewModel.filter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.departments_api.domain.models.LayerFilterCheckBox

/**
 * Фильтр слоя карты (чип) с отметкой выбора.
 */
class CheckableFilter(val item: LayerFilterCheckBox, checked: Boolean) {

    private val checkedState = MutableStateFlow(checked)
    val isChecked: StateFlow<Boolean> = checkedState.asStateFlow()

    fun toggle() {
        checkedState.value = !checkedState.value
    }
}
