/*
 * Stand-in for the image crop view (com.avito.android:krop), which no registry here serves: the
 * overlay that dims the picture around the crop area (the viewport).
 */
package com.avito.android.krop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Dims everything but [viewport], whose shape a subclass draws with the clearing paint ([drawViewport]). */
abstract class OverlayView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** The crop area in this view's coordinates (set by [KropView]). */
    val viewport = RectF()

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    /** Draws the viewport's shape with [clearPaint], which makes it see-through. */
    protected abstract fun Canvas.drawViewport(viewport: RectF, clearPaint: Paint)

    override fun onDraw(canvas: Canvas) {
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor(DIM)
        canvas.drawViewport(viewport, clearPaint)
        canvas.restoreToCount(layer)
    }

    private companion object {
        val DIM = Color.argb(160, 0, 0, 0)
    }
}
