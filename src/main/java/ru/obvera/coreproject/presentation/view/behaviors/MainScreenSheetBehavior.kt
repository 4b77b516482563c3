/*
 * Extends the bottom sheet behavior so that it takes over a touch stream from the sheet's children
 * while the sheet is not expanded, unless the finger has travelled further sideways than
 * vertically. Each down event resets the accumulated travel and each move adds absolute deltas
 * from the previous point. Events not intercepted here fall back to the standard
 * BottomSheetBehavior handling.
 */
package ru.obvera.coreproject.presentation.view.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs

class MainScreenSheetBehavior<V : View>(context: Context, attrs: AttributeSet) :
    BottomSheetBehavior<V>(context, attrs) {

    private var lastX = 0f
    private var lastY = 0f
    private var isSheetExpanded = false

    private var totalDeltaX = 0f
    private var totalDeltaY = 0f

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                totalDeltaX = 0f
                totalDeltaY = 0f
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val newX = event.x
                val newY = event.y
                // Travel is summed as absolute steps, so a back-and-forth wiggle still grows the
                // total: moves of +5 then -5 on x add up to 10, not 0.
                totalDeltaX += abs(newX - lastX)
                totalDeltaY += abs(newY - lastY)

                lastX = newX
                lastY = newY
                // This is re-read on every move, so once the sheet reaches the expanded state
                // mid-gesture, this override stops intercepting.
                isSheetExpanded = state == BottomSheetBehavior.STATE_EXPANDED
                // intercept unless the gesture has moved mostly horizontally
                if (!isSheetExpanded && !(totalDeltaX > totalDeltaY)) {
                    // Ties intercept: totals of 3 sideways and 3 vertical return true, while 4
                    // sideways against 3 vertical fall through to super.
                    return true
                }
            }
        }

        return super.onInterceptTouchEvent(parent, child, event)
    }

}
