/*
 * Map view that claims touch gestures from its parent: finger down stops ancestors from
 * intercepting, so scrolling containers keep out of map drags.
 */
package ru.obvera.core.map

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.yandex.mapkit.mapview.MapView

class ScrollableMap(context: Context, attrs: AttributeSet) : MapView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
            // Lifting the finger lets the parent intercept touches again.
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
