/*
 * Shows one indicator segment from an inflated layout and switches its inner view's background
 * between an active and an inactive drawable.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ru.obvera.uicomponents.AppResources.Drawables
import ru.obvera.uicomponents.AppResources.Ids
import ru.obvera.uicomponents.AppResources.LayoutIds

class IndicatorBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Inflates the layout as children of this FrameLayout, so the inner view can be found by
        // id in setActive.
        LayoutInflater.from(context).inflate(LayoutIds.indicator_bar, this)
    }

    fun setActive(isActive : Boolean){
        if (isActive) {
            // If the inner view is absent, findViewById returns null and the call does nothing.
            findViewById<View>(Ids.indicator_bar_view)?.setBackgroundResource(Drawables.rectangle_indicator_bar_active)
        } else {
            findViewById<View>(Ids.indicator_bar_view)?.setBackgroundResource(Drawables.rectangle_indicator_bar_not_active)
        }
    }
}
