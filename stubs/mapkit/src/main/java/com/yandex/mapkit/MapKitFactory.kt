/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit

import android.content.Context
import com.yandex.mapkit.location.LocationManager
import com.yandex.mapkit.map.MapWindow
import com.yandex.mapkit.user_location.UserLocationLayer

/** Entry point of the SDK: the key, one-time initialisation and the shared instance. */
object MapKitFactory {
    var apiKey: String? = null
        private set

    private var instance: MapKit? = null

    @JvmStatic
    fun setApiKey(key: String) {
        apiKey = key
    }

    @JvmStatic
    fun initialize(context: Context) {
        if (instance == null) instance = MapKit(context.applicationContext)
    }

    @JvmStatic
    fun getInstance(): MapKit = instance ?: error("MapKitFactory.initialize was not called")
}

/** The SDK instance; maps render only while it is started. */
class MapKit internal constructor(private val context: Context) {
    var isStarted = false
        private set

    fun onStart() {
        isStarted = true
    }

    fun onStop() {
        isStarted = false
    }

    fun createLocationManager() = LocationManager(context)

    fun createUserLocationLayer(mapWindow: MapWindow) = UserLocationLayer(mapWindow)
}
