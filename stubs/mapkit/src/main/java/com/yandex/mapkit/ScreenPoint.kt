/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit

/** A point on the screen, in pixels. */
data class ScreenPoint(val x: Float, val y: Float)

/** A rectangle on the screen. */
data class ScreenRect(val topLeft: ScreenPoint, val bottomRight: ScreenPoint)

/** A value with its text for the user (a route's time or length). */
data class LocalizedValue(val value: Double, val text: String)
