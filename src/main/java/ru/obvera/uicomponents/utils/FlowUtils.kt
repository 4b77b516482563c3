package ru.obvera.uicomponents.utils

import android.view.View

/**
 * Отложенные действия экрана.
 */
object FlowUtils {

    /** Выполняет [action] через [delayMillis] мс в очереди [view]. */
    fun runDelayed(view: View, delayMillis: Long, action: () -> Unit) {
        view.postDelayed(delayMillis) { action() }
    }
}

/** Выполняет [action] через [delayMillis] мс в очереди вью. */
fun View.runDelayed(delayMillis: Long, action: () -> Unit) = FlowUtils.runDelayed(this, delayMillis, action)
