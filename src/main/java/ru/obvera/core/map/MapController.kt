/*
 * Controls a Yandex MapKit view: centring on a coordinate pair with an optional marker and zoom.
 */
package ru.obvera.core.map

import com.yandex.mapkit.mapview.MapView

interface MapController {
    var mapView: MapView?

    fun moveToPosition(
        lat: String,
        lon: String,
        markerRes: Int? = null,
        zoom: Float = DEFAULT_MAP_ZOOM
    )

    fun clean()

    companion object {
        // Zoom used by moveToPosition when none is given.
        const val DEFAULT_MAP_ZOOM = 15F
    }
}
