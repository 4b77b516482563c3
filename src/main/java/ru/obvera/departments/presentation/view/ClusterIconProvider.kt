/*
 * Draws a map cluster marker as a bitmap: a filled circle of fixed dp size with the given text
 * centred in white. Each read of image draws a new bitmap.
 */
package ru.obvera.departments.presentation.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.yandex.runtime.image.ImageProvider
import ru.obvera.departments.R

/**
 * Значок кластера: круг с числом отделений [text] в нём.
 */
class ClusterIconProvider(private val context: Context, private val text: String) : ImageProvider() {

    override val image: Bitmap
        get() {
            // The size is 36 dp times the screen density, for example 36 × 2.0 = 72 px. The radius
            // is then 36 px, and the text size is 72 / 2.5 = 28.8 px.
            val size = (SIZE_DP * context.resources.displayMetrics.density).toInt()
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.dodger_blue_rtl) }
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
            paint.color = ContextCompat.getColor(context, android.R.color.white)
            paint.textSize = size / 2.5f
            paint.textAlign = Paint.Align.CENTER
            // ascent is negative and descent is positive, so subtracting their mean from the
            // centre places the middle of the glyphs, not their baseline, at the centre of the
            // circle.
            canvas.drawText(text, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint)
            return bitmap
        }

    private companion object {
        const val SIZE_DP = 36
    }
}
