/*
 * Holds the feature and opening-mode checkbox options offered for filtering, with optional section
 * titles.
 */
package ru.obvera.departments_api.domain.models

data class AvailableFilters(
    val features: List<LayerFilterCheckBox> = emptyList(),
    val openMode: List<LayerFilterCheckBox> = emptyList(),
    val featuresTitle: String? = null,
    val openModeTitle: String? = null
)
