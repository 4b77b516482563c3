/*
 * Holds two animated vector drawables named by attributes and alternates between them, showing the
 * first at creation and playing one or the other on each toggle; stateChanged records which one
 * plays next.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import ru.obvera.uicomponents.AppResources

open class AnimatedImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    var stateChanged: Boolean = false

    private var firstDrawable: AnimatedVectorDrawableCompat? = null
    private var secondDrawable: AnimatedVectorDrawableCompat? = null

    init {
        var avdSrc1: Int = -1
        var avdSrc2: Int = -1

        val a = context.theme.obtainStyledAttributes(attrs, AppResources.Styleable.AnimatedImageView, 0, 0)

        try {
            avdSrc1 = a.getResourceId(AppResources.Styleable.AnimatedImageView_avdFirst, -1)
            avdSrc2 = a.getResourceId(AppResources.Styleable.AnimatedImageView_avdSecond, -1)
        } finally {
            a.recycle()
        }

        // True selects the first drawable, both for the initial image and for the first toggle.
        stateChanged = true

        firstDrawable = AnimatedVectorDrawableCompat.create(getContext(), avdSrc1)
        secondDrawable = AnimatedVectorDrawableCompat.create(getContext(), avdSrc2)

        val drawablePlayback = if (stateChanged) firstDrawable else secondDrawable
        // Creation fails unless both resources produced a drawable.
        if (secondDrawable == null || drawablePlayback == null) {
            throw RuntimeException("Drawable is not a valid AnimatedVectorDrawable")
        }
        setImageDrawable(drawablePlayback)
    }

    fun toggleDrawable() {
        val playBack: AnimatedVectorDrawableCompat? = if (this.stateChanged) this.firstDrawable else this.secondDrawable
        this.setImageDrawable(playBack)
        playBack?.start()
        // Flipped after starting, so successive calls play first, second, first and so on.
        this.stateChanged = !this.stateChanged
    }

}
