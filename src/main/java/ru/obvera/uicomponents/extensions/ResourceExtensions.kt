package ru.obvera.uicomponents.extensions

import android.content.Context
import androidx.annotation.DimenRes

/**
 * Размер [dimenRes] в пикселях.
 */
fun dimenPx(context: Context, @DimenRes dimenRes: Int): Int =
    context.resources.getDimensionPixelSize(dimenRes)
