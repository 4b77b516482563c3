/*
 * Switches the map screen between route mode and normal mode from one flag. It then refreshes the
 * route list and the car and pedestrian summaries from the fragment's route controller.
 */
package ru.obvera.departments.presentation.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.departments.binding.FragmentMapBinding
import ru.obvera.departments.presentation.viewModel.MapViewModel

class RouteVisibilityEmitter(private val fragment: MapFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        applyRouteVisibility(value)
    }

    private suspend fun applyRouteVisibility(isRouteVisible: Boolean) {
        val binding = fragment.binding as FragmentMapBinding

        // The zoom message shows only outside route mode and while zoomUnderFlow is true. That
        // value is read once per emission, so a later change to it is not reflected here.
        binding.fmTvZoomUnderMessage.visibility =
            if (isRouteVisible.not() && (fragment.viewModel as MapViewModel).zoomUnderFlow.value) View.VISIBLE else View.GONE
        // The back arrow and the route controls are always in opposite states. For example, true
        // shows the route controls and items and hides the back arrow.
        binding.fmIncBackArrow.root.visibility =
            if (isRouteVisible.not()) View.VISIBLE else View.GONE

        binding.fmGroupRouteControlsVisibility.visibility =
            if (isRouteVisible) View.VISIBLE else View.GONE
        binding.routeItems.visibility =
            if (isRouteVisible) View.VISIBLE else View.GONE

        // If the adapter is null, the list is left as it is. The summaries below are rebound on
        // every emission, whether routes are being shown or hidden.
        getRoutesAdapter(fragment)?.setupItems(getRouteController(fragment).routes.value)

        val routeAuto = binding.fmIncRouteAuto
        bindRouteSummaryOf(fragment, routeAuto, getRouteController(fragment).autoRoute)

        val routePedestrian = binding.fmIncRoutePedestrian
        bindRouteSummaryOf(fragment, routePedestrian, getRouteController(fragment).pedestrianRoute)
    }
}
