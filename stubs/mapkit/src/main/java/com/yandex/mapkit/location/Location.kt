/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit.location

import com.yandex.mapkit.geometry.Point

/** A position of the device with what is known of it. */
class Location(
    val position: Point,
    val accuracy: Double?,
    val altitude: Double?,
    val altitudeAccuracy: Double?,
    val heading: Double?,
    val speed: Double?,
    val indoorLevelId: Double?,
    val absoluteTimestamp: Long,
    val relativeTimestamp: Long
)

enum class LocationStatus { NOT_AVAILABLE, AVAILABLE, RESET }

interface LocationListener {
    fun onLocationUpdated(location: Location)
    fun onLocationStatusUpdated(status: LocationStatus)
}

/**
 * The device's position, read from the platform's location service (its last known fix); with no
 * fix or no permission the listener hears NOT_AVAILABLE. Suspended, it answers nothing.
 */
class LocationManager internal constructor(private val context: android.content.Context) {
    var isSuspended = false
        private set

    fun requestSingleUpdate(listener: LocationListener) {
        if (isSuspended) return
        val platform = context.getSystemService(android.location.LocationManager::class.java)
        val fix = platform?.getProviders(true).orEmpty()
            .mapNotNull { runCatching { platform!!.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
        if (fix == null) {
            listener.onLocationStatusUpdated(LocationStatus.NOT_AVAILABLE)
        } else {
            listener.onLocationUpdated(Location(Point(fix.latitude, fix.longitude), fix.accuracy.toDouble(),
                fix.altitude, null, fix.bearing.toDouble(), fix.speed.toDouble(), null, fix.time, 0L))
        }
    }

    fun suspend() {
        isSuspended = true
    }

    fun resume() {
        isSuspended = false
    }

    /** Single requests are answered at once, so there is no subscription left to drop. */
    fun unsubscribe(listener: LocationListener) = Unit
}
