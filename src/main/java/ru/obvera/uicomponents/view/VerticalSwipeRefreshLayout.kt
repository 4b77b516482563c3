/*
 * A SwipeRefreshLayout that stops intercepting a gesture once it has moved sideways past the touch
 * slop, leaving horizontal swipes to its children. The flag is reset on each ACTION_DOWN and, once
 * set, lasts for the rest of that gesture.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class VerticalSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private var downX = 0f
    private var touchSlop: Int = 0
    private var isHorizontalSwipe = false

    init {
        val configuration = ViewConfiguration.get(context)
        // Scaled touch slop in pixels: the distance a move must cover before it counts as a drag.
        touchSlop = configuration.scaledTouchSlop
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val eventCopy: MotionEvent = MotionEvent.obtain(event)
                downX = eventCopy.x
                isHorizontalSwipe = false
            }
            MotionEvent.ACTION_MOVE -> {
                val diffX = abs(event.x - downX)
                // Only horizontal distance is compared. With slop 24, a down at x 100 and a move
                // to x 130 give 30, so the gesture is marked horizontal and every later move
                // returns false.
                if (isHorizontalSwipe || diffX > touchSlop) {
                    isHorizontalSwipe = true
                    // Returning false leaves the events with the child and skips the refresh
                    // handling in super.
                    return false
                }
            }
        }

        return super.onInterceptTouchEvent(event)
    }
}
