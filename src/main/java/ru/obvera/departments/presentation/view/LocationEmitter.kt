/*
 * The first location fix centres the map at zoom 14 and shows clusters. Later fixes only serve
 * coordinates waiting to be shown.
 */
package ru.obvera.departments.presentation.view

import com.yandex.mapkit.location.Location
import kotlinx.coroutines.flow.FlowCollector

class LocationEmitter(private val fragment: MapFragment) : FlowCollector<Location> {
    override suspend fun emit(value: Location) {
        if (!isMapReady(fragment)) {
            // First location fix: centre the camera on it
            moveCameraOf(fragment, value.position, 14f)
            // Once ready is set, later fixes skip the centring branch, so the camera is centred
            // only until something clears this flag.
            setMapReady(fragment, true)
            showClusters(fragment)
        } else if (hasPendingCoordinatesOf(fragment)) {
            // If the pending check passes but the getter returns null, nothing moves and nothing
            // is cleared.
            getPendingCoordinates(fragment)?.let {
                requestLocationAndMoveOf(fragment, it)
                // Clearing the pending coordinates after the move means each pending request is
                // served by one fix only.
                setPendingCoordinates(fragment, null)
            }
        }
    }
}
