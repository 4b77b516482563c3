/*
 * A text-styled button that loads a badge drawable once from resources at construction and shows
 * or hides it on the left through setIndicatorVisible.
 */
package ru.obvera.uikit.view.control.button.text

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import ru.obvera.uikit.UiKitResources

class IndicatorTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(ContextThemeWrapper(context, UiKitResources.StyleResources.Button_Text_Indicator), attrs, defStyleAttr) {

    private var indicator =
        ResourcesCompat.getDrawable(resources, UiKitResources.DrawableResources.ic_badge, null)

    fun setIndicatorVisible(state: Boolean) {
        // Showing the badge draws it at its intrinsic size. Both cases clear any top, right or
        // bottom drawable.
        setCompoundDrawablesWithIntrinsicBounds(if (state) indicator else null, null, null, null)
    }

    // Состояние enabled не меняется
    override fun setEnabled(enabled: Boolean) {
    }
}
