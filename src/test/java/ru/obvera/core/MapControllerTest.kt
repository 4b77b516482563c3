/*
 * Checks that MapControllerImpl parses string coordinates whether or not a MapView is attached.
 * Once one is attached, the camera follows the latest position and zoom, each call adds a
 * placemark, and clean drops the view.
 */
package ru.obvera.core

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.core.map.MapControllerImpl

@RunWith(RobolectricTestRunner::class)
class MapControllerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun movingToAPositionCentresTheCameraAndAddsAMarker() {
        val controller = MapControllerImpl(context)
        // No map view yet: nothing to move, but the coordinates are still checked.
        controller.moveToPosition("55.75", "37.62")
        // A non-numeric latitude throws NumberFormatException even with no map view attached.
        assertThrows(NumberFormatException::class.java) { controller.moveToPosition("north", "37.62") }

        val mapView = MapView(context)
        controller.mapView = mapView
        controller.moveToPosition("55.75", "37.62")
        controller.moveToPosition("59.93", "30.31", zoom = 10f)

        val camera = mapView.map.cameraPosition!!
        assertEquals(Point(59.93, 30.31), camera.target)
        assertEquals(10f, camera.zoom)
        // The first placemark is still there after the second move, so markers pile up across
        // calls.
        assertEquals(listOf(Point(55.75, 37.62), Point(59.93, 30.31)), mapView.map.mapObjects.placemarks.map { it.geometry })

        controller.clean()
        assertEquals(null, controller.mapView)
    }
}
