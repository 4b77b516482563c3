package ru.obvera.uicomponents.utils

import android.os.SystemClock
import android.view.View

/** Нажатие [action]; нажатия в течение [interval] мс после принятого пропускаются. */
fun View.debounceClick(interval: Long, action: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick.let { it == null || now - it >= interval }) {
            lastClick = now
            action(view)
        }
    }
}
