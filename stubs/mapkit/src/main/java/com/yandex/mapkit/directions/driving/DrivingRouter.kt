/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit.directions.driving

import com.yandex.mapkit.LocalizedValue
import com.yandex.mapkit.RequestPoint
import com.yandex.mapkit.Routing
import com.yandex.mapkit.geometry.Polyline

class DrivingOptions
class VehicleOptions

/**
 * Car routes through the request points: two variants (along the meridian first, then the
 * straight line), at [SPEED_KMH].
 */
class DrivingRouter internal constructor() {
    fun requestRoutes(
        points: List<RequestPoint>,
        drivingOptions: DrivingOptions,
        vehicleOptions: VehicleOptions,
        listener: DrivingSession.DrivingRouteListener
    ): DrivingSession {
        val session = DrivingSession()
        Routing.post({ session.isCancelled }) {
            listener.onDrivingRoutes(listOf(Routing.corner(points), Routing.straight(points)).distinct().map { line ->
                val meters = Routing.length(line)
                DrivingRoute(line, DrivingRouteMetadata(Weight(Routing.timeText(meters, SPEED_KMH), Routing.distanceText(meters))))
            }.toMutableList())
        }
        return session
    }

    private companion object {
        const val SPEED_KMH = 40.0
    }
}

class DrivingSession internal constructor() {
    var isCancelled = false
        private set

    fun cancel() {
        isCancelled = true
    }

    interface DrivingRouteListener {
        fun onDrivingRoutes(routes: MutableList<DrivingRoute>)
        fun onDrivingRoutesError(error: com.yandex.runtime.Error)
    }
}

class DrivingRoute(val geometry: Polyline, val metadata: DrivingRouteMetadata)
class DrivingRouteMetadata(val weight: Weight)
class Weight(val time: LocalizedValue, val distance: LocalizedValue)
