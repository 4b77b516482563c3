/*
 * Wraps a callback as a TimerTask that invokes it when the timer fires.
 */
package ru.obvera.departments.presentation.viewModel

import java.util.TimerTask

internal class HideTimerTask(private val onComplete: () -> Unit) : TimerTask() {
    override fun run() {
        onComplete()
    }
}
