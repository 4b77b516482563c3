package ru.obvera.uicomponents.extensions

import android.content.Context
import androidx.annotation.DimenRes

/**
 * Размер [dimenRes] в пикселях.
 */
fun dimenPx(context: Context, @DimenRes dimenRes: Int): Int =
    context.resources.getDimensionPixelSize(dimenRes)

/** Высота строки состояния в пикселях (0, если система её не называет). */
fun Context.statusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
