package ru.obvera.uikit.view.control.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import ru.obvera.uikit.R

/**
 * Elevated button component
 */
class ElevatedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    ContextThemeWrapper(
        context,
        R.style.ElevatedButton
    ),
    attrs, defStyleAttr
)
