package ru.obvera.uicomponents.click

import android.os.SystemClock
import android.view.View

/** Нажатия чаще этого интервала (мс) считаются повторным. */
private const val DOUBLE_CLICK_INTERVAL = 500L

/**
 * Обработчик нажатия, пропускающий повторное нажатие (двойной тап) в течение [DOUBLE_CLICK_INTERVAL].
 */
fun View.afterDoubleClickListener(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= DOUBLE_CLICK_INTERVAL) {
            lastClick = now
            action(view)
        }
    }
}
