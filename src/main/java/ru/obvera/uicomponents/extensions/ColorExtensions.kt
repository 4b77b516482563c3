package ru.obvera.uicomponents.extensions

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** A colour written as "#RRGGBB" or "#AARRGGBB" (as the server sends card colours). */
fun String.parseColor(): Int = Color.parseColor(this)

/** A colour written as "r,g,b" (0-255 each); [default] when the text is not such a colour. */
fun String.asColor(default: Int): Int? =
    split(',').mapNotNull { it.trim().toIntOrNull() }.takeIf { it.size == 3 && split(',').size == 3 }
        ?.let { (r, g, b) -> Color.rgb(r, g, b) } ?: default

/** A colour written as "r,g,b"; null when there is none or it is not such a colour. */
fun String?.toColorIntOrNull(): Int? =
    this?.split(',')?.map { it.trim().toIntOrNull() ?: return null }?.takeIf { it.size == 3 }?.let { (r, g, b) -> Color.rgb(r, g, b) }

/** Цвет [color] из ресурсов экрана. */
fun Fragment.getColorCompat(@ColorRes color: Int): Int =
    ContextCompat.getColor(requireContext(), color)
