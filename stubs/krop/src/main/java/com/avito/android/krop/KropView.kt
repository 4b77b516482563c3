/*
 * Stand-in for the image crop view (com.avito.android:krop), which no registry here serves: it shows
 * the picture centred under an overlay and crops the square the overlay leaves clear, zoomed in by
 * the zoom factor (no gestures: the picture stays centred).
 */
package com.avito.android.krop

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/** The picture to crop ([setBitmap]) under an [OverlayView] ([applyOverlay]); [getCroppedBitmap] gives the part in its viewport. */
class KropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var overlay: OverlayView? = null
    private var bitmap: Bitmap? = null
    private var maxScale = Float.MAX_VALUE
    private var zoom = 1f

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        image.setImageBitmap(bitmap)
    }

    /** The largest zoom allowed. */
    fun setMaxScale(scale: Float) {
        maxScale = scale
        zoom = zoom.coerceAtMost(maxScale)
    }

    /** Zooms in by [zoom] (at least 1, at most the max scale). */
    fun setZoom(zoom: Float) {
        this.zoom = zoom.coerceIn(1f, maxScale.coerceAtLeast(1f))
        image.scaleX = this.zoom
        image.scaleY = this.zoom
    }

    fun applyOverlay(overlay: OverlayView) {
        this.overlay?.let { removeView(it) }
        this.overlay = overlay
        addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        updateViewport()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateViewport()
    }

    /** The centred square of the picture that the viewport shows at the current zoom, or null without a picture. */
    fun getCroppedBitmap(): Bitmap? {
        val source = bitmap ?: return null
        val side = (minOf(source.width, source.height) / zoom).toInt().coerceAtLeast(1)
        return Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
    }

    /** The viewport: the largest centred square, with a margin. */
    private fun updateViewport() {
        val overlay = overlay ?: return
        val side = minOf(width, height) * VIEWPORT_PART
        overlay.viewport.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
        overlay.invalidate()
    }

    private companion object {
        const val VIEWPORT_PART = 0.9f
    }
}
