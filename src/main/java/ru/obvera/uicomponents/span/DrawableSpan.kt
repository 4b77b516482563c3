/*
 * Replaces a text span with a drawable that is as wide as its bounds and centered vertically in
 * the line.
 */
package ru.obvera.uicomponents.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Заменяет символы текста рисунком [drawable] (границы задаёт вызывающий), по центру строки.
 */
class DrawableSpan(private val drawable: Drawable) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        drawable.bounds.width()

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        canvas.save()
        // Shifts to the span start and down by half the spare height. For example, a 40 px line
        // with a 24 px drawable gets an offset of 8.
        canvas.translate(x, top + (bottom - top - drawable.bounds.height()) / 2f)
        drawable.draw(canvas)
        canvas.restore()
    }
}
