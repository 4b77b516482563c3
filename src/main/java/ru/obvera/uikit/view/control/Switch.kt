package ru.obvera.uikit.view.control

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.switchmaterial.SwitchMaterial
import ru.obvera.uikit.R

/**
 * Material switch component
 */
class Switch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwitchMaterial(
    ContextThemeWrapper(
        context,
        R.style.GuSwitch
    ),
    attrs,
    defStyleAttr
)
