package ru.obvera.uicomponents.utils

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.core.view.doOnLayout

/** [dp] в пикселях по плотности экрана. */
fun dpToPx(resources: Resources, dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

/** [action] после ближайшей раскладки вью (сразу, если она уже разложена). */
fun View.doAfterLayout(action: () -> Unit) = doOnLayout { action() }
