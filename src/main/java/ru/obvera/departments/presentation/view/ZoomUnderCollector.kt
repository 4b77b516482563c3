/*
 * Reacts to the map fragment's too-far-out zoom flag and does nothing while routes are shown. When
 * the flag is true it clears the placemarks and shows the zoom message in the label and the sheet.
 * When it is false it removes both messages and redraws the controller's visible departments.
 */
package ru.obvera.departments.presentation.view

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.departments.domain.map.MapInfoMessage

/**
 * Изменение флага, показывающего, что зум на карте меньше разрешенного
 */
class ZoomUnderCollector<T>(private val fragment: MapFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) = emitZoomUnder(value as Boolean)

    private suspend fun emitZoomUnder(z: Boolean) {
        if (fragment.departmentsSheetContract.isShowingRoutes.value) return

        if (z) {
            fragment.binding.fmTvZoomUnderMessage.isVisible = true
            clearPlacemarksOf(fragment)
            fragment.mapLayerController.showSheetMessage(MapInfoMessage.INFO_ZOOM_UNDER)
        } else {
            // Uses the controller's current list instead of waiting for a new emission, so the
            // points come back as soon as zoom allows.
            val list = fragment.mapLayerController.visibleDepartments.value

            fragment.mapLayerController.hideSheetMessage(MapInfoMessage.INFO_ZOOM_UNDER)
            fragment.binding.fmTvZoomUnderMessage.isVisible = false

            clearPlacemarksOf(fragment)
            showDepartmentsOf(fragment, list)
        }
    }
}
