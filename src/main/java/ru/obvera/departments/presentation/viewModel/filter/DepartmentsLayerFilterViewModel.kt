/*
 * Drives a map filter sheet: it holds the chosen map layer and two lists of checkable chips,
 * features and open modes, built from that layer's filter model in the map layer controller. Chip
 * taps go through toggleChip, which either switches the layer and rebuilds the chips or flips one
 * chip, and then recomputes whether reset is enabled. applyFilters writes the checked codes into
 * the model and passes layer and model to the controller. It then either resumes point fetching or
 * clears points and shows an error. After an apply, or a reset tap while reset is disabled,
 * sheetMessage receives a new Event for the sheet.
 */
package ru.obvera.departments.presentation.viewModel.filter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.core.utils.event.Event
import ru.obvera.departments.domain.map.MapInfoMessage
import ru.obvera.departments.domain.map.MapLayerController
import ru.obvera.departments_api.data.response.map.MapLayer
import ru.obvera.departments_api.domain.DepartmentsInteractor
import ru.obvera.departments_api.domain.models.MapFilterModel
import ru.obvera.departments_api.domain.models.SelectedFilters

class DepartmentsLayerFilterViewModel(
    private val departmentsInteractor: DepartmentsInteractor,
    private val mapLayerController: MapLayerController
) : BaseViewModelWidget() {

    /**
     * Starts as the controller's current model. selectLayer swaps it, and applyFilters assigns
     * selectedFilters on this same object.
     */
    private var filterModel: MapFilterModel? = mapLayerController.currentFilterModel.value
    /**
     * The controller's layer list is read once, at construction. Nothing here emits a new list
     * later.
     */
    val layers: StateFlow<List<MapLayer>> = MutableStateFlow(mapLayerController.layerList).asStateFlow()
    /**
     * Public and mutable. selectLayer updates it together with selectedLayerState so the flow
     * matches.
     */
    var selectedLayer = mapLayerController.currentLayer.value
        private val featuresTitleState = MutableStateFlow<String?>(null)
    val featuresTitle: StateFlow<String?> = featuresTitleState.asStateFlow()

    private val openModeTitleState = MutableStateFlow<String?>(null)
    val openModeTitle: StateFlow<String?> = openModeTitleState.asStateFlow()

    private val featuresState = MutableStateFlow<List<CheckableFilter>>(emptyList())
    val features: StateFlow<List<CheckableFilter>> = featuresState.asStateFlow()

    private val openModeItemsState = MutableStateFlow<List<CheckableFilter>>(emptyList())
    val openModeItems: StateFlow<List<CheckableFilter>> = openModeItemsState.asStateFlow()

    /**
     * Starts holding an Event with null content. notifySheetUpdate assigns a new Event(Unit).
     */
    val sheetMessage = MutableStateFlow(Event<Unit>(null))

    private val resetEnabledState = MutableStateFlow(false)
    val resetEnabled: StateFlow<Boolean> = resetEnabledState.asStateFlow()

    private val selectedLayerState = MutableStateFlow(selectedLayer)
    val selectedLayerFlow: StateFlow<MapLayer?> = selectedLayerState.asStateFlow()

    init {
        loadFeatures()
        loadOpenModeItems()
        updateResetEnabled()
    }

    fun onResetClick() {
        // When reset is disabled, the state already equals the default, so only the sheet is
        // notified.
        if (resetEnabledState.value) {
            resetFilters()
        } else {
            notifySheetUpdate()
        }
    }

    fun applyFilters() {
            val layer = selectedLayer
        // With no selected layer, nothing is applied and the sheet is only notified.
        if (layer != null) {
            val model = filterModel

            if (model != null) {
                // Only checked chips contribute their codes. For example, feature chips A
                // (checked) and B (unchecked) give features = [A's codeFilter].
                model.selectedFilters = SelectedFilters(
                    features = featuresState.value
                        .filter { it.isChecked.value }
                        .map { it.item.codeFilter }
                        .toMutableList(),
                    openMode = openModeItemsState.value
                        .filter { it.isChecked.value }
                        .map { it.item.codeFilter }
                        .toMutableList()
                )
                mapLayerController.updateLayerAndFilter(layer, model)
            }
            // Any departments present means the filter gave results: fetching resumes and the
            // filter error is hidden. Otherwise, or for a layer without a filter model, the layer
            // is set, fetching pauses, points are cleared and the error shows.
            if (model != null && mapLayerController.departments.value.isNotEmpty()) {
                mapLayerController.resumeFetchingPoints()
                mapLayerController.hideSheetMessage(MapInfoMessage.ERROR_GET_FILTERS)
            } else {
                mapLayerController.setLayer(layer)
                mapLayerController.pauseFetchingPoints()
                mapLayerController.clearAllDepartments()
                mapLayerController.showSheetMessage(MapInfoMessage.ERROR_GET_FILTERS)
            }
        }

        notifySheetUpdate()
    }

    fun toggleChip(chipType: ChipType, checkedCode: String) {
        // An unknown chip code does nothing: find returns null, so toggle is skipped, and
        // selectLayer returns early. updateResetEnabled still runs.
        when (chipType) {
            ChipType.DEPARTMENT -> selectLayer(checkedCode)
            ChipType.SERVICE -> featuresState.value.find { it.item.codeFilter == checkedCode }
                ?.toggle()
            ChipType.SCHEDULE -> openModeItemsState.value.find { it.item.codeFilter == checkedCode }
                ?.toggle()
        }

        updateResetEnabled()
    }

    private fun selectLayer(code: String) {
        val layer = layers.value?.find { it.code == code } ?: return
        selectedLayer = layer

        selectedLayerState.value = selectedLayer

        val model = mapLayerController.filterModels.value.find { it.layerCode == code }

            // For a layer without a filter model, both chip lists are emptied and filterModel
            // becomes null. A later applyFilters then takes the error branch.
            if (model == null) {
            clear()
            filterModel = null
        } else {
            filterModel = model
            // The chips are rebuilt checked according to the selection already saved in the new
            // model.
            loadFeatures()
            loadOpenModeItems()
        }
    }

    private fun resetFilters() {
        // Reset returns to the default "co" layer with nothing checked
        selectLayer("co")

        // This runs after selectLayer("co"), which reloads the chips from that model's saved
        // selection. Every chip is then replaced by a new unchecked one. The model's
        // selectedFilters changes only on applyFilters.
        featuresState.value = featuresState.value.map { filter ->
            CheckableFilter(filter.item, false)
        }
        openModeItemsState.value = openModeItemsState.value.map { filter ->
            CheckableFilter(filter.item, false)
        }

        updateResetEnabled()
    }

    override fun clear() {
        // Only the chip lists are emptied. The titles and the selected layer keep their values.
        featuresState.value = mutableListOf()
        openModeItemsState.value = mutableListOf()
    }

    fun notifySheetUpdate() {
        sheetMessage.value = Event(Unit)
    }

    private fun loadFeatures() {
        // When there is no model, or the model has no available filters, the previous chips and
        // title stay as they are.
        val availableFilters = filterModel?.availableFilters ?: return
        featuresState.value = availableFilters.features.map { filter ->
            CheckableFilter(
                filter,
                filterModel?.selectedFilters?.features?.contains(filter.codeFilter) == true
            )
        }
        featuresTitleState.value = availableFilters.featuresTitle
    }

    private fun loadOpenModeItems() {
        val availableFilters = filterModel?.availableFilters ?: return
        openModeItemsState.value = availableFilters.openMode.map { filter ->
            CheckableFilter(
                filter,
                filterModel?.selectedFilters?.openMode?.contains(filter.codeFilter) == true
            )
        }
        openModeTitleState.value = availableFilters.openModeTitle
    }

    // Reset is available once the state differs from the default "co" layer with no checked filters
    private fun updateResetEnabled() {
        // A null selectedLayer also differs from "co", so reset is enabled in that case.
        val layerSelected = selectedLayer?.code != "co"
        val anyFeatureChecked = featuresState.value.any { it.isChecked.value }
        val anyOpenModeChecked = openModeItemsState.value.any { it.isChecked.value }

        resetEnabledState.value = layerSelected || anyFeatureChecked || anyOpenModeChecked
    }

    companion object {
        enum class ChipType {
            DEPARTMENT, SERVICE, SCHEDULE
        }
    }
}
