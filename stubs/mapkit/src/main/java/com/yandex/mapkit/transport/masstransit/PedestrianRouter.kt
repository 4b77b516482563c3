/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit.transport.masstransit

import com.yandex.mapkit.LocalizedValue
import com.yandex.mapkit.RequestPoint
import com.yandex.mapkit.Routing
import com.yandex.mapkit.RoutingError
import com.yandex.mapkit.geometry.Polyline

class TimeOptions

/**
 * A walk through the request points along the straight line at [SPEED_KMH]; farther than
 * [MAX_WALK_M] there is no walking route and the listener hears an error.
 */
class PedestrianRouter internal constructor() {
    fun requestRoutes(points: List<RequestPoint>, timeOptions: TimeOptions, listener: Session.RouteListener): Session {
        val session = Session()
        Routing.post({ session.isCancelled }) {
            val line = Routing.straight(points)
            val meters = Routing.length(line)
            if (meters > MAX_WALK_M) {
                listener.onMasstransitRoutesError(RoutingError("No walking route"))
            } else {
                listener.onMasstransitRoutes(mutableListOf(Route(line,
                    RouteMetadata(Weight(Routing.timeText(meters, SPEED_KMH), Routing.distanceText(meters))))))
            }
        }
        return session
    }

    private companion object {
        const val SPEED_KMH = 5.0
        const val MAX_WALK_M = 50_000.0
    }
}

class Session internal constructor() {
    var isCancelled = false
        private set

    fun cancel() {
        isCancelled = true
    }

    interface RouteListener {
        fun onMasstransitRoutes(routes: MutableList<Route>)
        fun onMasstransitRoutesError(error: com.yandex.runtime.Error)
    }
}

class Route(val geometry: Polyline, val metadata: RouteMetadata)
class RouteMetadata(val weight: Weight)
class Weight(val time: LocalizedValue, val walkingDistance: LocalizedValue)
