/*
 * Throttled click listener that invokes the fragment view model's onHintClick for each accepted
 * click.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class ThrottledSecondClickListener(
    private val lastClickTime: Ref.LongRef,
    private val fragment: PayFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Ignore clicks that come within 400 ms of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime.element < 400L) {
            return
        }
        // The time is kept in a LongRef passed in by the caller, so every listener holding that
        // ref is throttled together.
        lastClickTime.element = SystemClock.elapsedRealtime()
        fragment.viewModel.onHintClick.invoke()
    }
}
