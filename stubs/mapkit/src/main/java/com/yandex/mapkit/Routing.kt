/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit

import android.os.Handler
import android.os.Looper
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polyline
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The routers' work: a route is laid through the request points (straight, or along a meridian
 * first and then a parallel); its length is measured on the sphere and its time follows from a
 * speed. Answers come on the main thread, as the SDK delivers them.
 */
internal object Routing {
    private const val EARTH_RADIUS_M = 6_371_000.0
    private val main by lazy { Handler(Looper.getMainLooper()) }

    fun straight(points: List<RequestPoint>) = Polyline(points.map { it.point })

    /** Through each pair of points: first along the meridian, then along the parallel. */
    fun corner(points: List<RequestPoint>) = Polyline(points.map { it.point }.zipWithNext()
        .flatMap { (a, b) -> listOf(a, Point(b.latitude, a.longitude)) } + points.last().point)

    fun length(polyline: Polyline) = polyline.points.zipWithNext().sumOf { (a, b) -> distance(a, b) }

    fun distance(a: Point, b: Point): Double {
        val dLat = Math.toRadians(b.latitude - a.latitude)
        val dLon = Math.toRadians(b.longitude - a.longitude)
        val h = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(a.latitude)) * cos(Math.toRadians(b.latitude)) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * EARTH_RADIUS_M * asin(sqrt(h))
    }

    fun distanceText(meters: Double) = LocalizedValue(meters,
        if (meters < 1000) "%.0f м".format(meters) else "%.1f км".format(meters / 1000))

    /** Time at [speedKmH]; "1 ч 5 мин" or "12 мин". */
    fun timeText(meters: Double, speedKmH: Double): LocalizedValue {
        val seconds = meters / (speedKmH / 3.6)
        val minutes = Math.round(seconds / 60).coerceAtLeast(1)
        return LocalizedValue(seconds, if (minutes >= 60) "${minutes / 60} ч ${minutes % 60} мин" else "$minutes мин")
    }

    /** Delivers [answer] later on the main thread unless [isCancelled] by then. */
    fun post(isCancelled: () -> Boolean, answer: () -> Unit) {
        main.post { if (!isCancelled()) answer() }
    }
}

/** The error a router reports when no route joins the points. */
internal class RoutingError(override val message: String) : com.yandex.runtime.Error
