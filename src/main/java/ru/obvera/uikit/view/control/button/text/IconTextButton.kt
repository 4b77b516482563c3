/*
 * A text-styled button that keeps the last non-null start drawable passed to
 * setCompoundDrawablesRelative, and setIconVisible shows or hides that drawable on the left.
 */
package ru.obvera.uikit.view.control.button.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView

import ru.obvera.uikit.UiKitResources

class IconTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(ContextThemeWrapper(context, UiKitResources.StyleResources.Button_Text_Icon), attrs, defStyleAttr) {

    private var icon: Drawable? = null

    fun setIconVisible(state: Boolean) {
        // Both cases replace all four positions, so any top, right or bottom drawable is cleared
        // as well.
        setCompoundDrawablesWithIntrinsicBounds(if (state) icon else null, null, null, null)
    }

    // Состояние enabled не меняется
    override fun setEnabled(enabled: Boolean) {
    }

    override fun setCompoundDrawablesRelative(
        start: Drawable?,
        top: Drawable?,
        end: Drawable?,
        bottom: Drawable?
    ) {
        super.setCompoundDrawablesRelative(start, top, end, bottom)
        // A null start leaves the stored icon in place, so an icon that was hidden can be shown
        // again later.
        start?.let { icon = it }
    }
}
