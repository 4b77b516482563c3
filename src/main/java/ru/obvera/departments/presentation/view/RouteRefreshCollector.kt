/*
 * Redraws the controller's routes on the map for every Unit signal it receives.
 */
package ru.obvera.departments.presentation.view

import kotlinx.coroutines.flow.FlowCollector

class RouteRefreshCollector(private val controller: MapFragment.RouteController) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        controller.showRoutesOnMap()
    }
}
