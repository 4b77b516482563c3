/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit.map

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.min
import kotlin.math.pow

/**
 * The map of a MapView: its camera and its objects. The visible region follows from the camera
 * for a viewport of [VIEWPORT_WIDTH] x [VIEWPORT_HEIGHT] pixels of 256-pixel tiles.
 */
class Map {
    var cameraPosition: CameraPosition = CameraPosition(Point(0.0, 0.0), 0f, 0f, 0f)
        private set

    val mapObjects = MapObjectCollection()

    var isRotateGesturesEnabled = true
    var isTiltGesturesEnabled = true

    private val cameraListeners = mutableListOf<CameraListener>()

    val visibleRegion: VisibleRegion
        get() {
            val lonSpan = 360.0 * VIEWPORT_WIDTH / TILE / 2.0.pow(cameraPosition.zoom.toDouble())
            val latSpan = lonSpan * VIEWPORT_HEIGHT / VIEWPORT_WIDTH * cos(Math.toRadians(cameraPosition.target.latitude))
            val (lat, lon) = cameraPosition.target.let { it.latitude to it.longitude }
            return VisibleRegion(
                Point(lat + latSpan / 2, lon - lonSpan / 2), Point(lat + latSpan / 2, lon + lonSpan / 2),
                Point(lat - latSpan / 2, lon - lonSpan / 2), Point(lat - latSpan / 2, lon + lonSpan / 2)
            )
        }

    fun addCameraListener(listener: CameraListener) {
        cameraListeners.add(listener)
    }

    fun move(cameraPosition: CameraPosition) = move(cameraPosition, Animation(Animation.Type.LINEAR, 0f), null)

    /** Moves the camera; with no rendering the move completes at once and the listeners hear it. */
    fun move(cameraPosition: CameraPosition, animation: Animation, cameraCallback: CameraCallback?) {
        this.cameraPosition = cameraPosition
        cameraListeners.toList().forEach {
            it.onCameraPositionChanged(this, cameraPosition, CameraUpdateReason.APPLICATION, true)
        }
        cameraCallback?.onMoveFinished(true)
    }

    /** The camera that shows [box] whole. */
    fun cameraPosition(box: BoundingBox): CameraPosition {
        val lonSpan = (box.northEast.longitude - box.southWest.longitude).coerceAtLeast(1e-6)
        val latSpan = (box.northEast.latitude - box.southWest.latitude).coerceAtLeast(1e-6)
        val center = Point((box.southWest.latitude + box.northEast.latitude) / 2, (box.southWest.longitude + box.northEast.longitude) / 2)
        val zoomLon = ln(360.0 * VIEWPORT_WIDTH / TILE / lonSpan) / ln(2.0)
        val zoomLat = ln(360.0 * VIEWPORT_HEIGHT / TILE * cos(Math.toRadians(center.latitude)) / latSpan) / ln(2.0)
        return CameraPosition(center, min(zoomLon, zoomLat).toFloat(), 0f, 0f)
    }

    fun interface CameraCallback {
        fun onMoveFinished(completed: Boolean)
    }

    companion object {
        const val VIEWPORT_WIDTH = 1080
        const val VIEWPORT_HEIGHT = 1920
        private const val TILE = 256
    }
}

/** The window a map is shown in. */
class MapWindow internal constructor(val map: Map)

enum class CameraUpdateReason { GESTURES, APPLICATION }

fun interface CameraListener {
    fun onCameraPositionChanged(map: Map, cameraPosition: CameraPosition, cameraUpdateReason: CameraUpdateReason, finished: Boolean)
}

/** The four corners of what the camera shows. */
data class VisibleRegion(val topLeft: Point, val topRight: Point, val bottomLeft: Point, val bottomRight: Point)
