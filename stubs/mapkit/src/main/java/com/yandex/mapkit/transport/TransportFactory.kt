/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit.transport

import android.content.Context
import com.yandex.mapkit.transport.masstransit.PedestrianRouter

/** Entry point of pedestrian and transit routing. */
class TransportFactory private constructor() {
    fun createPedestrianRouter() = PedestrianRouter()

    companion object {
        private val instance = TransportFactory()

        @JvmStatic
        fun initialize(context: Context) = Unit

        @JvmStatic
        fun getInstance() = instance
    }
}
