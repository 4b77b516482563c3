/*
 * Inflates the badge layout into this FrameLayout and lets callers swap the icon image by drawable
 * resource id.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.obvera.uicomponents.binding.BadgeBinding

class Badge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
    ) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Passing true attaches the inflated layout to this view.
     */
    private val binding = BadgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIcon(res: Int) {
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, res))
    }

}
