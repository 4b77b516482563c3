/*
 * Drives the process lifecycle by hand and reads the locker's private timer by reflection to see
 * whether a countdown is pending.
 */
package ru.obvera.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.Timer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.core.appLocker.AppLockerImpl

/**
 * The lock countdown starts when the whole app goes to the background and stops when it returns.
 */
@RunWith(RobolectricTestRunner::class)
class AppLockerTest {

    /**
     * The process owner's lifecycle is a LifecycleRegistry, so the test can push events itself
     * without real activities.
     */
    private val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    /**
     * Reads the private timer field; null means no countdown is pending.
     */
    private fun pendingTimer(locker: AppLockerImpl): Timer? =
        AppLockerImpl::class.java.getDeclaredField("timer").apply { isAccessible = true }.get(locker) as Timer?

    @Test
    fun onlyAnArmedLockerCountsDownInTheBackground() {
        // The process is resumed before the locker is made, so each later pause is a real move to
        // the background.
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val locker = AppLockerImpl()

        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        // Without lock the locker is not armed, so going to the background starts no countdown.
        assertNull(pendingTimer(locker))
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

        locker.lock {}
        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        assertNotNull(pendingTimer(locker))

        // Back in the foreground before the timeout: the countdown stops, the locker stays armed.
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertNull(pendingTimer(locker))
        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        assertNotNull(pendingTimer(locker))

        // unlock cancels the pending countdown and disarms the locker, so a later trip to the
        // background starts none.
        locker.unlock()
        assertNull(pendingTimer(locker))
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        assertNull(pendingTimer(locker))
    }
}
