/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit

import com.yandex.mapkit.geometry.Point

/** A point a route passes. */
class RequestPoint(val point: Point, val type: RequestPointType, val pointContext: String?)

enum class RequestPointType { WAYPOINT, VIAPOINT }
