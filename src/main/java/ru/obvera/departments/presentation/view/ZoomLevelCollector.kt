/*
 * Hands each zoom level from a flow to the fragment's handleZoomLevel, in emission order.
 */
package ru.obvera.departments.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.departments.domain.map.ZoomLevel

class ZoomLevelCollector(private val fragment: MapFragment) : FlowCollector<ZoomLevel> {
    override suspend fun emit(value: ZoomLevel) {
        fragment.handleZoomLevel(value)
    }
}
