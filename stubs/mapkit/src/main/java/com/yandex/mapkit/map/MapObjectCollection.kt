/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider

/** The objects put on a map. */
class MapObjectCollection {
    private val objects = mutableListOf<PlacemarkMapObject>()

    val placemarks: List<PlacemarkMapObject> get() = objects.toList()

    fun addPlacemark(point: Point, image: ImageProvider): PlacemarkMapObject =
        PlacemarkMapObject(point, image).also { objects.add(it) }

    fun clear() = objects.clear()
}

/** A marker at a point. */
class PlacemarkMapObject(val geometry: Point, val image: ImageProvider)
