/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit.directions

import android.content.Context
import com.yandex.mapkit.directions.driving.DrivingRouter

/** Entry point of car routing. */
class DirectionsFactory private constructor() {
    fun createDrivingRouter() = DrivingRouter()

    companion object {
        private val instance = DirectionsFactory()

        @JvmStatic
        fun initialize(context: Context) = Unit

        @JvmStatic
        fun getInstance() = instance
    }
}
