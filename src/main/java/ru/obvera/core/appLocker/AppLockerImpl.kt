/*
 * Locks the app after a long stay in the background. The instance registers itself with the
 * process lifecycle when it is built. lock stores a callback and arms it. While armed, each move
 * of the whole app to the background starts a Timer that runs the callback after 1,200,000 ms.
 * Returning to the foreground cancels that timer. unlock cancels the timer, drops the callback and
 * disarms.
 */
package ru.obvera.core.appLocker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import java.util.Timer
import java.util.TimerTask

class AppLockerImpl : LifecycleObserver, AppLocker {

    private var armed = false
    private var onLock : (() -> Unit)? = null
    private var timer : Timer? = null

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun lock(onLock: () -> Unit) {
        this.onLock = onLock
        armed = true
    }

    override fun unlock() {
        timer?.cancel()
        timer = null
        onLock = null
        armed = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onBackground() {
        if (armed) {
            // Cancels any earlier timer so at most one countdown is pending.
            timer?.cancel()
            // Lock after 20 minutes in the background
            Timer().also {
                timer = it
            }.schedule(
                object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's own thread, not on the main thread.
                        onLock?.invoke()
                    }
                },
                1_200_000
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onForeground() {
        timer?.cancel()
        timer = null
    }

    companion object
}
