package ru.obvera.payment.view

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Passing the same lastClickTime to several listeners makes them debounce together.
 */
internal class DebouncedClickListener(
    private val debounceDelay: Long = 400L,
    private val lastClickTime: Ref.LongRef = Ref.LongRef(),
    private val callback: (view: View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = SystemClock.elapsedRealtime()

        // Example with a 400 ms delay: clicks at 1000 and 1300 ms drop the second. A dropped click
        // does not update the time, so a click at 1450 passes.
        if (currentTime - lastClickTime.element < debounceDelay) return
        lastClickTime.element = currentTime

        callback.invoke(view)
    }
}
