/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit.map

import com.yandex.mapkit.Animation

/** The map of a MapView: its camera and its objects. */
class Map {
    var cameraPosition: CameraPosition? = null
        private set

    val mapObjects = MapObjectCollection()

    /** Moves the camera; with no rendering the move completes at once. */
    fun move(cameraPosition: CameraPosition, animation: Animation, cameraCallback: CameraCallback?) {
        this.cameraPosition = cameraPosition
        cameraCallback?.onMoveFinished(true)
    }

    fun interface CameraCallback {
        fun onMoveFinished(completed: Boolean)
    }
}
