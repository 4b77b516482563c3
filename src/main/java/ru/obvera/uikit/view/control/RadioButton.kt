/*
 * A radio button whose construction context is wrapped in the GuRadioButton theme style, so it
 * takes that style without extra XML.
 */
package ru.obvera.uikit.view.control

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatRadioButton
import ru.obvera.uikit.R

class RadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatRadioButton(
    ContextThemeWrapper(context, R.style.GuRadioButton),
    attrs,
    defStyleAttr
)
