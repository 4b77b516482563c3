package ru.obvera.uicomponents.utils

import android.content.res.Resources
import android.util.TypedValue

/** [dp] в пикселях по плотности экрана. */
fun dpToPx(resources: Resources, dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)
