package ru.obvera.uikit.view.control.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import ru.obvera.uikit.R

/**
 * Primary button component
 */
class PrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(
    ContextThemeWrapper(context, R.style.Button_Primary),
    attrs,
    defStyleAttr
)
