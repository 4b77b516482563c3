/*
 * Changes the krop crop overlay so its viewport is an oval. drawViewport first clears the oval
 * with the given clear paint, then draws a 2-pixel, anti-aliased white outline around the same
 * oval.
 */
package ru.obvera.profile.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.avito.android.krop.OverlayView

class StrokedCropOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : OverlayView(
    context,
    attrs
) {

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 2f
        style = Paint.Style.STROKE
    }

    override fun Canvas.drawViewport(viewport: RectF, clearPaint: Paint) {
        drawOval(viewport, clearPaint)
        drawOval(viewport, strokePaint)
    }
}
