package ru.obvera.uicomponents.extensions

import android.graphics.Color

/** A colour written as "#RRGGBB" or "#AARRGGBB" (as the server sends card colours). */
fun String.parseColor(): Int = Color.parseColor(this)
