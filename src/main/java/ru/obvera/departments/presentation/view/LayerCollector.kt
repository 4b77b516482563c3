/*
 * Clears the fragment's placemarks on every map layer emission. The emitted layer itself is not
 * read.
 */
package ru.obvera.departments.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.departments_api.data.response.map.MapLayer

class LayerCollector(private val fragment: MapFragment) : FlowCollector<MapLayer> {
    override suspend fun emit(value: MapLayer) {
        onLayerChanged(value)
    }

    private suspend fun onLayerChanged(layer: MapLayer) {
        clearPlacemarksOf(fragment)
    }
}
