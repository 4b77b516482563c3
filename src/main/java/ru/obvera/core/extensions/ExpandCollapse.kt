package ru.obvera.core.extensions

import android.view.View
import androidx.core.view.isVisible

/** Показывает [view] (раскрывает блок), затем выполняет [onEnd]. */
fun expand(view: View, onEnd: () -> Unit = {}) {
    view.isVisible = true
    onEnd()
}

/** Скрывает [view] (сворачивает блок), затем выполняет [onEnd]. */
fun collapse(view: View, onEnd: () -> Unit = {}) {
    view.isVisible = false
    onEnd()
}

/** Поворачивает [view] (стрелку) на угол [angle] в градусах. */
fun rotate(view: View, angle: Float) {
    view.animate().rotation(angle)
}
