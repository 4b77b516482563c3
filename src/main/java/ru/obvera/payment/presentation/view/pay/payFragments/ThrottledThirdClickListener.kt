/*
 * Throttled click listener that invokes the fragment view model's feeInfoAction for each accepted
 * click.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class ThrottledThirdClickListener(
    private val lastClickTime: Ref.LongRef,
    private val fragment: PayFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Ignore clicks that come within 400 ms of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime.element < 400L) {
            return
        }
        // Only accepted clicks move the window: with 2000 stored, a click at 2300 is dropped and
        // one at 2400 passes.
        lastClickTime.element = SystemClock.elapsedRealtime()
        fragment.viewModel.feeInfoAction.invoke()
    }
}
