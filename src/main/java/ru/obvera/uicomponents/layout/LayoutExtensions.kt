package ru.obvera.uicomponents.layout

import android.view.View
import android.view.ViewGroup

/**
 * Меняет отступы вью на размеры из ресурсов dimen, id которых переданы; null оставляет отступ как есть. Без [ViewGroup.MarginLayoutParams] ничего не делает.
 */
fun View.updateMargins(top: Int? = null, right: Int? = null, bottom: Int? = null, left: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    fun margin(id: Int?, current: Int) = id?.let(resources::getDimensionPixelOffset) ?: current
    params.setMargins(margin(left, params.leftMargin), margin(top, params.topMargin), margin(right, params.rightMargin), margin(bottom, params.bottomMargin))
    layoutParams = params
}
