/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit.user_location

import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.MapWindow
import com.yandex.mapkit.map.PlacemarkMapObject

/** The layer that shows the user's position on a map window. */
class UserLocationLayer internal constructor(val mapWindow: MapWindow) {
    var isVisible = false
    var isHeadingEnabled = true
    var objectListener: UserLocationObjectListener? = null
        private set

    fun setObjectListener(listener: UserLocationObjectListener?) {
        objectListener = listener
    }
}

interface UserLocationObjectListener {
    fun onObjectAdded(userLocationView: UserLocationView)
    fun onObjectRemoved(userLocationView: UserLocationView)
    fun onObjectUpdated(userLocationView: UserLocationView, event: ObjectEvent)
}

/** The user's mark: arrow, pin and the accuracy circle. */
class UserLocationView(val arrow: PlacemarkMapObject, val pin: PlacemarkMapObject, val accuracyCircle: CircleMapObject)
