/*
 * Switches the map screen between its normal view and a loading-error view, based on a single
 * Boolean flag.
 */
package ru.obvera.departments.presentation.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.departments.binding.FragmentMapBinding

class ControlsVisibilityEmitter(private val fragment: MapFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val binding = fragment.binding as FragmentMapBinding

        // When the flag is true, the error view shows and the map, controls and position card are
        // hidden. When it is false, the reverse happens. The map behavior always gets the inverted
        // flag.
        binding.fmMapView.visibility = if (!value) View.VISIBLE else View.GONE
        binding.fmIncLoadingError.root.visibility = if (value) View.VISIBLE else View.GONE
        binding.fmMcvControls.visibility = if (!value) View.VISIBLE else View.GONE
        binding.fmMcvPosition.visibility = if (value) View.GONE else View.VISIBLE

        setMapBehaviorOf(fragment, value.not())
    }
}
