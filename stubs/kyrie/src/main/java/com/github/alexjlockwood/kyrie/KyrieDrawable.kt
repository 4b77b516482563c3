/*
 * Stand-in for the Kyrie animation drawable (com.github.alexjlockwood:kyrie), which no registry
 * serves. It draws the given drawable resource as it is and keeps a play time within the total
 * duration; a still drawable has a total duration of 0.
 */
package com.github.alexjlockwood.kyrie

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

class KyrieDrawable private constructor(private val source: Drawable, val totalDuration: Long) : Drawable() {

    /** Position of the animation, clamped to 0..[totalDuration]. */
    var currentPlayTime: Long = 0
        set(value) {
            field = value.coerceIn(0, totalDuration)
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) = source.draw(canvas)

    override fun onBoundsChange(bounds: Rect) {
        source.bounds = bounds
    }

    override fun getIntrinsicWidth() = source.intrinsicWidth

    override fun getIntrinsicHeight() = source.intrinsicHeight

    override fun setAlpha(alpha: Int) {
        source.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        source.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    companion object {
        /** Null when the resource cannot be loaded. */
        @JvmStatic
        fun create(context: Context, @DrawableRes resId: Int): KyrieDrawable? =
            runCatching { ContextCompat.getDrawable(context, resId) }.getOrNull()
                ?.let { KyrieDrawable(it.mutate(), 0L) }
    }
}
