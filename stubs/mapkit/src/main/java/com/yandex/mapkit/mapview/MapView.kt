/*
 * Stand-in for the map SDK (com.yandex.mapkit, a renderer that no registry serves). It draws
 * nothing; it keeps what the app asks of it (camera position, placemarks) so the code runs and
 * the requests can be read back.
 */
package com.yandex.mapkit.mapview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapWindow

/** A view holding one map; it draws nothing. */
open class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val map = Map()

    val mapWindow = MapWindow(map)

    /** The part of the view the camera centres on. */
    var focusRect: ScreenRect? = null
        private set

    var isStarted = false
        private set

    fun onStart() {
        isStarted = true
    }

    fun onStop() {
        isStarted = false
    }

    fun setFocusRect(rect: ScreenRect) {
        focusRect = rect
    }
}
