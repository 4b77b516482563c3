/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit.geometry

/** A line through points. */
data class Polyline(val points: List<Point>)

/** The box between its south-west and north-east corners. */
data class BoundingBox(val southWest: Point, val northEast: Point)

/** Bounds of geometries. */
object BoundingBoxHelper {
    @JvmStatic
    fun getBounds(polyline: Polyline) = BoundingBox(
        Point(polyline.points.minOf { it.latitude }, polyline.points.minOf { it.longitude }),
        Point(polyline.points.maxOf { it.latitude }, polyline.points.maxOf { it.longitude })
    )

    /** The box holding both; a null first box gives the second. */
    @JvmStatic
    fun getBounds(first: BoundingBox?, second: BoundingBox): BoundingBox = first?.let {
        getBounds(Polyline(listOf(it.southWest, it.northEast, second.southWest, second.northEast)))
    } ?: second
}
