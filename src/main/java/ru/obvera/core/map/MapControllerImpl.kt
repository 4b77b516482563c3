/*
 * Moves an attached MapKit view to a position given as string coordinates and drops a marker
 * there. moveToPosition smoothly animates the camera to the point with zero azimuth and tilt. It
 * then adds a placemark drawn from a vector drawable. Calls do nothing until mapView is set, and
 * clean detaches it.
 */
package ru.obvera.core.map

import android.content.Context
import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.yandex.mapkit.Animation
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import ru.obvera.core.R

class MapControllerImpl(val appContext: Context) : MapController {

    override var mapView: MapView? = null

    override fun moveToPosition(lat: String, lon: String, markerRes: Int?, zoom: Float) {
        val point = com.yandex.mapkit.geometry.Point(lat.toDouble(), lon.toDouble())
        mapView?.map?.let { m ->
            m.move(
                CameraPosition(
                    point,
                    zoom,
                    0f,
                    0f
                ),
                Animation(Animation.Type.SMOOTH, 0f),
                null
            )

            val mapObjects = m.mapObjects
            // The resource must resolve to a VectorDrawable or the cast throws; each call adds
            // another placemark and leaves earlier ones in place.
            val bitmap = (ContextCompat.getDrawable(
                appContext,
                markerRes ?: R.drawable.ic_marker
            ) as VectorDrawable).toBitmap()
            mapObjects.addPlacemark(point, ImageProvider.fromBitmap(bitmap))
        }
    }

    override fun clean() {
        mapView = null
    }
}
