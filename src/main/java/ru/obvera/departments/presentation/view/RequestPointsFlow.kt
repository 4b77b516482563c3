/*
 * Adapts a location flow into a flow of route request points by collecting it through
 * RequestPointsCollector, so no work runs until it is collected.
 */
package ru.obvera.departments.presentation.view

import com.yandex.mapkit.RequestPoint
import com.yandex.mapkit.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestPointsFlow(private val locationFlow: Flow<Location?>, private val controller: MapFragment.RouteController) :
    Flow<List<RequestPoint>> {
    override suspend fun collect(collector: FlowCollector<List<RequestPoint>>) = locationFlow.collect(
        RequestPointsCollector(collector, controller)
    )
}
