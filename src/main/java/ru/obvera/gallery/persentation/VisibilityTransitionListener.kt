/*
 * Tracks whether a transition it listens to is running: start sets the flag, end or cancel clears
 * it, and isIdle returns the inverse. Pause and resume leave the flag alone, so a paused
 * transition still counts as running.
 */
package ru.obvera.gallery.persentation

import androidx.transition.Transition

/**
 * Слушатель перехода видимости: сообщает, идёт ли сейчас анимация.
 */
class VisibilityTransitionListener : Transition.TransitionListener {

    private var running = false

    fun isIdle(): Boolean = !running

    override fun onTransitionStart(transition: Transition) {
        running = true
    }

    override fun onTransitionEnd(transition: Transition) {
        running = false
    }

    override fun onTransitionCancel(transition: Transition) {
        running = false
    }

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
