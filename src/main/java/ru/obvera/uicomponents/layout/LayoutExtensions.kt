package ru.obvera.uicomponents.layout

import android.view.View
import android.view.ViewGroup

/**
 * Меняет отступы вью; null оставляет отступ как есть. Без [ViewGroup.MarginLayoutParams] ничего не делает.
 */
fun View.updateMargins(top: Int? = null, right: Int? = null, bottom: Int? = null, left: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    layoutParams = params
}
