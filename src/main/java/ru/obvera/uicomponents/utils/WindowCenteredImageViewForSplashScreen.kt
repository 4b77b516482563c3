/*
 * Draws one drawable, read from the view's src styled attribute, so that it sits at the center of
 * the hosting activity's window rather than at the center of the view. On each draw, onDraw reads
 * the view's position in the window and computes the window-centered top-left corner. It converts
 * that corner into view coordinates and sets the drawable's bounds from it. A single ScratchPoints
 * instance supplies the buffers for these intermediate points on every draw.
 */
package ru.obvera.uicomponents.utils

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import ru.obvera.uicomponents.AppResources

/**
 * A [android.view.View] which draws an image at its center (both horizontally and vertically)
 * The center is calculated w.r.t. the window.
 */
class WindowCenteredImageViewForSplashScreen(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val drawable: Drawable?
    private val scratch: ScratchPoints
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (this.drawable == null) {
            return
        }
        // A drawable without an intrinsic size reports -1; it keeps its previous bounds and is
        // still drawn below.
        if (this.drawable.intrinsicWidth >= 0 && this.drawable.intrinsicHeight >= 0) {
            val windowLocation: Point = scratch.windowLocation
            val locationBuf: IntArray = scratch.locationBuf
            getLocationInWindow(locationBuf)
            // Indexed assignment on Point calls set(x, y), so x becomes locationBuf[0] and y
            // becomes locationBuf[1].
            windowLocation[locationBuf[0]] = locationBuf[1]
            val decorView =
                (getContext() as Activity).window
                    .decorView
            val windowHeight = decorView.height
            val windowWidth = decorView.width
            val centerPoint: Point = scratch.centerPoint
            centerPoint[windowWidth / 2 - this.drawable
                .intrinsicWidth / 2] = windowHeight / 2 - this.drawable
                .intrinsicHeight / 2
            val offsetPoint: Point = scratch.offsetPoint
            // Example: a 1080x1920 window and a 200x100 drawable give a center corner of (440,
            // 910); with the view at window position (0, 80), the offset becomes (440, 830).
            offsetPoint[centerPoint.x - windowLocation.x] = centerPoint.y - windowLocation.y
            this.drawable.setBounds(
                offsetPoint.x,
                offsetPoint.y,
                offsetPoint.x + this.drawable.intrinsicWidth,
                offsetPoint.y + this.drawable.intrinsicHeight
            )
        }
        drawable.draw(canvas)
    }

    fun getDrawableBounds(): Rect? {
        return drawable?.bounds
    }

    internal class ScratchPoints {
        val locationBuf = IntArray(2)
        val windowLocation: Point = Point()
        val centerPoint: Point = Point()
        val offsetPoint: Point = Point()
    }

    init {
        val theme = context.theme
        val a = theme.obtainStyledAttributes(
            attrs,
            AppResources.Styleable.WindowCenteredImageViewForSplashScreen,
            0, 0
        )
        try {
            drawable = a.getDrawable(AppResources.Styleable.WindowCenteredImageViewForSplashScreen_src)
        } finally {
            a.recycle()
        }
        scratch = ScratchPoints()
    }
}
