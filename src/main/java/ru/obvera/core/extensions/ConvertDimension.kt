package ru.obvera.core.extensions

import android.content.res.Resources
import android.util.TypedValue

/** This many dp in pixels of the screen that [resources] describe. */
fun Int.convertDimension(resources: Resources): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), resources.displayMetrics).toInt()
