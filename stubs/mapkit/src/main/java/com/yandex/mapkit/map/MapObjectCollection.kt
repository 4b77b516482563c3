/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit.map

import android.graphics.PointF
import android.graphics.RectF
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polyline
import com.yandex.runtime.image.ImageProvider

/** Something put on a map; [userData] is the app's own. */
open class MapObject {
    var userData: Any? = null

    private val tapListeners = mutableListOf<MapObjectTapListener>()

    fun addTapListener(listener: MapObjectTapListener) {
        tapListeners.add(listener)
    }

    fun removeTapListener(listener: MapObjectTapListener) {
        tapListeners.remove(listener)
    }
}

fun interface MapObjectTapListener {
    fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean
}

/** The objects put on a map (placemarks, lines, nested collections) and who hears their taps. */
open class MapObjectCollection : MapObject() {
    protected val objects = mutableListOf<MapObject>()
    val placemarks: List<PlacemarkMapObject> get() = objects.filterIsInstance<PlacemarkMapObject>()
    val collections: List<MapObjectCollection> get() = objects.filterIsInstance<MapObjectCollection>()

    fun addPlacemark(point: Point): PlacemarkMapObject = PlacemarkMapObject(point, null, null).also { objects.add(it) }

    fun addPlacemark(point: Point, image: ImageProvider): PlacemarkMapObject =
        addPlacemark(point, image, IconStyle())

    fun addPlacemark(point: Point, image: ImageProvider, style: IconStyle): PlacemarkMapObject =
        PlacemarkMapObject(point, image, style).also { objects.add(it) }

    fun addPolyline(polyline: Polyline): PolylineMapObject = PolylineMapObject(polyline).also { objects.add(it) }

    fun addCollection(): MapObjectCollection = MapObjectCollection().also { objects.add(it) }

    fun addClusterizedPlacemarkCollection(listener: ClusterListener): ClusterizedPlacemarkCollection =
        ClusterizedPlacemarkCollection(listener).also { objects.add(it) }

    fun remove(mapObject: MapObject) {
        objects.remove(mapObject)
    }

    open fun clear() = objects.clear()
}

/** How an icon is placed: its anchor (fractions of its size), z-order, scale ... */
class IconStyle @JvmOverloads constructor(
    val anchor: PointF? = null,
    val rotationType: RotationType? = null,
    val zIndex: Float? = null,
    val flat: Boolean? = null,
    val visible: Boolean? = null,
    val scale: Float? = null,
    val tappableArea: RectF? = null
)

enum class RotationType { NO_ROTATION, ROTATE }

/** A marker at a point. */
class PlacemarkMapObject internal constructor(val geometry: Point, image: ImageProvider?, style: IconStyle?) : MapObject() {
    var image: ImageProvider? = image
        private set
    var style: IconStyle? = style
        private set

    fun setIcon(image: ImageProvider) {
        this.image = image
    }

    fun setIcon(image: ImageProvider, style: IconStyle) {
        this.image = image
        this.style = style
    }
}

/** A line on the map. */
class PolylineMapObject internal constructor(val geometry: Polyline) : MapObject() {
    var strokeColor: Int = 0
}

/** A circle on the map. */
class CircleMapObject : MapObject() {
    var fillColor: Int = 0
}
