/*
 * Turns each location update into a two-point route request, from the user's position to the
 * controller's target point, and forwards it downstream.
 */
package ru.obvera.departments.presentation.view

import com.yandex.mapkit.RequestPoint
import com.yandex.mapkit.RequestPointType
import com.yandex.mapkit.location.Location
import kotlinx.coroutines.flow.FlowCollector

class RequestPointsCollector(private val collector: FlowCollector<List<RequestPoint>>, private val controller: MapFragment.RouteController) :
    FlowCollector<Location?> {
    /**
     * A null location, or one that locationToPoint maps to null, emits an empty list instead of
     * skipping the emission.
     */
    override suspend fun emit(value: Location?) = collector.emit(
        value
            ?.let(controller::locationToPoint)
            ?.let { point ->
                listOf(
                    RequestPoint(point, RequestPointType.WAYPOINT, null),
                    RequestPoint(controller.targetPoint, RequestPointType.WAYPOINT, null)
                )
            } ?: listOf()
    )
}
