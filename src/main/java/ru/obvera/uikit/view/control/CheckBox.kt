package ru.obvera.uikit.view.control

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatCheckBox
import ru.obvera.uikit.R

/**
 * Material check box component
 */
class CheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckBox(
    ContextThemeWrapper(
        context,
        R.style.GuCheckBox
    ),
    attrs,
    defStyleAttr
) {

}
