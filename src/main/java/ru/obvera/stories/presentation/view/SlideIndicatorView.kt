/*
 * Draws one bar per slide above the pager. The owner sets the count, then the current position
 * with its tone, then keeps feeding progress. Each setter stores its value and invalidates, and
 * onDraw paints a translucent track plus a solid fill for each bar.
 */
package ru.obvera.stories.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Полоски над слайдами: пройденные заполнены, текущая заполняется по мере показа.
 */
class SlideIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var slideCount = 0
        private set
    var currentPosition = 0
        private set
    /** Доля показа текущего слайда, 0..1. */
    var progress = 0f
        private set

    private var dark = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setSlideCount(count: Int) {
        slideCount = count
        invalidate()
    }

    fun setCurrentPosition(position: Int, darkStyle: Boolean) {
        currentPosition = position
        dark = darkStyle
        // Moving to a slide resets progress, so the new current bar starts empty.
        progress = 0f
        invalidate()
    }

    fun setProgress(value: Float) {
        // Values outside 0..1 are clamped; 1.4 is stored as 1.
        progress = value.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // With no slides nothing is drawn, so the width is never divided by zero.
        if (slideCount == 0) return
        val gap = 4f
        // Bars share the width left after 4 px gaps: a 100 px view with 4 slides gives (100 - 12)
        // / 4 = 22 px per bar.
        val width = (width - gap * (slideCount - 1)) / slideCount
        for (i in 0 until slideCount) {
            val left = i * (width + gap)
            // Tracks are light on dark tops and dark on light ones, at alpha 80 of 255.
            paint.color = if (dark) Color.argb(80, 255, 255, 255) else Color.argb(80, 0, 0, 0)
            canvas.drawRect(left, 0f, left + width, height.toFloat(), paint)
            // Bars before the current one are full, the current one shows progress, later ones are
            // empty.
            val filled = when {
                i < currentPosition -> 1f
                i == currentPosition -> progress
                else -> 0f
            }
            paint.color = if (dark) Color.WHITE else Color.BLACK
            canvas.drawRect(left, 0f, left + width * filled, height.toFloat(), paint)
        }
    }
}
