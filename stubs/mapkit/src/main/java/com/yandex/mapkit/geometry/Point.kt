/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit.geometry

/** A point on the map. */
data class Point(val latitude: Double, val longitude: Double)
