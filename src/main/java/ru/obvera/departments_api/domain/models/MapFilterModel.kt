/*
 * Combines a layer's filter response with its available and selected filters, and tests map points
 * against the selection. Codes passed to initWithFilters are kept only if they appear among the
 * available features. pointMapFilterPredicate then requires each point to hold every selected
 * code.
 */
package ru.obvera.departments_api.domain.models

import ru.obvera.departments_api.data.response.map.LayerFilterResponse

class MapFilterModel(
    private val entity: LayerFilterResponse,
    val layerCode: String,
    val availableFilters: AvailableFilters,
    var selectedFilters: SelectedFilters = SelectedFilters()
) {
    fun getServiceUrl() = entity.serviceUrl

    fun pointMapFilterPredicate(point: PointMap): Boolean {
        // An empty selection lets every point pass; otherwise a point with null features fails, as
        // does one missing any selected code.
        val featuresTestResult = selectedFilters.features.isEmpty() || point.features?.containsAll(selectedFilters.features) ?: false
        val openModeTestResult = selectedFilters.openMode.isEmpty() || point.opnModes?.containsAll(selectedFilters.openMode) ?: false

        return featuresTestResult && openModeTestResult
    }

    /**
     * Titles come out in the order of availableFilters.features, not in the order of the given
     * codes, and opening-mode filters are never searched.
     */
    fun getTitleByCode(code: List<String>): List<String> {
        val selectedTitles = arrayListOf<String>()
        val filters = availableFilters.features

        for (layerFilter in filters) {
            if (code.contains(layerFilter.codeFilter)) {
                selectedTitles.add(layerFilter.titleFilter)
            }
        }

        return selectedTitles
    }

    fun initWithFilters(filters: List<String>?) {
        if (!filters.isNullOrEmpty() && availableFilters.features.isNotEmpty()) {
            // Unknown codes are dropped, and the kept ones are appended to the current selection
            // without clearing it first.
            selectedFilters.features.addAll(filters.filter {
                availableFilters.features.find { filter -> filter.codeFilter == it } != null
            })
        }
    }

    companion object {
        const val DEFAULT_SERVICE_URL = "https://esia.gosuslugi.ru/public/ra/get-services"
    }
}
