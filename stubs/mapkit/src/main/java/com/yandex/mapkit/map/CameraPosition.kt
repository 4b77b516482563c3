/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

/** Where the camera looks. */
data class CameraPosition(val target: Point, val zoom: Float, val azimuth: Float, val tilt: Float)
