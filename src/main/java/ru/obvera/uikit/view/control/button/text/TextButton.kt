/*
 * A text-styled button with two text colours, normal and critical. The constructor reads the
 * isCritical attribute from XML, which is false when absent, and passes it to setCritical.
 * setCritical changes the text colour and also records the mode, so XML and code calls take the
 * same path.
 */
package ru.obvera.uikit.view.control.button.text

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import ru.obvera.uikit.UiKitResources

class TextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(ContextThemeWrapper(context, UiKitResources.StyleResources.Button_Text), attrs, defStyleAttr) {

    private var critical = false

    /**
     * The obtained array is recycled as soon as the attribute is applied, and it must not be read
     * after recycle.
     */
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            UiKitResources.StyleableResources.TextButton,
            0,
            0
        ).apply {
            applyAttributes(this)
            recycle()
        }
    }

    /**
     * Установка режима [TextButton], в зависимости от параметра меняется цвет кнопки
     */
    fun setCritical(critical: Boolean) {
        // Calling this again with the other value switches the colour back. For example, true
        // followed by false restores button_text_text_color.
        setTextColor(ResourcesCompat.getColor(
            resources, if (critical) UiKitResources.ColorResources.button_critical_text_text_color
            else UiKitResources.ColorResources.button_text_text_color, null))
        this.critical = critical
    }

    private fun applyAttributes(array: TypedArray) {
        setCritical(array.getBoolean(UiKitResources.StyleableResources.TextButton_isCritical, false))
    }
}
