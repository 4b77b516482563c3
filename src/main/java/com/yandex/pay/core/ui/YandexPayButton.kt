package com.yandex.pay.core.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

/** The pay button the app places in its own layout; its colours follow [ColorScheme]. */
class YandexPayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The scheme names the button's background: LIGHT is a light button, DARK a dark one. */
    enum class ColorScheme { LIGHT, DARK, BY_THEME }

    fun setColorScheme(colorScheme: ColorScheme) {
        val dark = when (colorScheme) {
            ColorScheme.LIGHT -> false
            ColorScheme.DARK -> true
            ColorScheme.BY_THEME -> resources.configuration.uiMode and
                android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES
        }
        setBackgroundColor(if (dark) Color.BLACK else Color.WHITE)
    }
}
