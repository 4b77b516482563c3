package ru.obvera.uikit.view.control.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import ru.obvera.uikit.R

/**
 * Secondary button component
 */
class SecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(
    ContextThemeWrapper(context, R.style.Button_Secondary),
    attrs,
    defStyleAttr
)
