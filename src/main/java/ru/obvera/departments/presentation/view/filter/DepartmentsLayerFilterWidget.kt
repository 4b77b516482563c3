/*
 * Shows the map filters as three groups of checkboxes (layers, features and opening modes), each
 * rebuilt from the view model's flows. A checkbox click goes back to the view model as toggleChip
 * with the group's type and the row's code, and the group is redrawn from the next emission, so
 * the view keeps no filter state of its own. Reset and apply are forwarded to the view model, and
 * a sheet message from the view model pops the fragment back stack.
 */
package ru.obvera.departments.presentation.view.filter

import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.combine
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.departments.binding.DepartmentsLayerFilterBinding
import ru.obvera.departments.di.DepartmentsComponent
import ru.obvera.departments.presentation.viewModel.filter.CheckableFilter
import ru.obvera.departments.presentation.viewModel.filter.DepartmentsLayerFilterViewModel
import ru.obvera.departments.presentation.viewModel.filter.DepartmentsLayerFilterViewModel.Companion.ChipType

/**
 * Фильтр карты в шторке: слой (вид ведомства), признаки и режим работы отделений; применение
 * или сброс возвращают шторку к списку.
 */
class DepartmentsLayerFilterWidget :
    BaseFragmentWidget<DepartmentsLayerFilterViewModel, DepartmentsLayerFilterBinding>() {

    override val viewModelType = DepartmentsLayerFilterViewModel::class.java

    override val viewBindingType: Class<DepartmentsLayerFilterBinding> = DepartmentsLayerFilterBinding::class.java

    override fun getViewBinding(): DepartmentsLayerFilterBinding = DepartmentsLayerFilterBinding.inflate(layoutInflater)

    /**
     * Uses the cached map component, so the filter view model shares the layer controller with the
     * map. If the component was cleared, get builds a new one whose controller is not the map's.
     */
    override fun inject() {
        DepartmentsComponent.DepartmentsComponentFactory.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.dlfBtnReset.setOnClickListener { viewModel.onResetClick() }
        binding.dlfBtnApply.setOnClickListener { viewModel.applyFilters() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeStarted {
            // combine redraws the layer rows whenever either the layer list or the selection
            // changes. A row is checked when its code equals the selected layer's code, so with no
            // selection only a layer whose code is null is checked.
            combine(viewModel.layers, viewModel.selectedLayerFlow) { layers, selected ->
                layers.map { CheckableFilterRow(it.code.orEmpty(), it.title.orEmpty(), it.code == selected?.code) }
            }.collect { showRows(binding.dlfCgLayers, it, ChipType.DEPARTMENT) }
        }
        doInScopeStarted {
            // rowOf reads isChecked.value once, so a toggled filter shows its new state only after
            // features emits again.
            viewModel.features.collect { showRows(binding.dlfCgFeatures, it.map(::rowOf), ChipType.SERVICE) }
        }
        doInScopeStarted {
            viewModel.openModeItems.collect { showRows(binding.dlfCgOpenMode, it.map(::rowOf), ChipType.SCHEDULE) }
        }
        doInScopeStarted {
            viewModel.featuresTitle.collect { binding.dlfTvFeaturesTitle.text = it }
        }
        doInScopeStarted {
            viewModel.openModeTitle.collect { binding.dlfTvOpenModeTitle.text = it }
        }
        doInScopeStarted {
            viewModel.resetEnabled.collect { binding.dlfBtnReset.isEnabled = it }
        }
        doInScopeStarted {
            // Each sheet message closes this screen by popping the parent fragment manager's back
            // stack inside the handler passed to event.handle.
            viewModel.sheetMessage.collect { event -> event.handle { parentFragmentManager.popBackStack() } }
        }
    }

    private fun rowOf(filter: CheckableFilter) =
        CheckableFilterRow(filter.item.codeFilter, filter.item.titleFilter, filter.isChecked.value)

    private fun showRows(container: LinearLayout, rows: List<CheckableFilterRow>, type: ChipType) {
        // Rows are rebuilt from scratch on every emission, so a checkbox's state comes only from
        // the row data; an empty list hides the whole group.
        container.removeAllViews()
        container.isVisible = rows.isNotEmpty()
        rows.forEach { row ->
            container.addView(CheckBox(requireContext()).apply {
                text = row.title
                isChecked = row.checked
                // The CheckBox toggles itself before this listener runs; the box shows the view
                // model's state again only when the group is redrawn on the next emission.
                setOnClickListener { viewModel.toggleChip(type, row.code) }
            })
        }
    }

    private data class CheckableFilterRow(val code: String, val title: String, val checked: Boolean)
}
