/*
 * Throttled click listener that invokes the fragment view model's feeInfoAction for each accepted
 * click.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class ThrottledFourthClickListener(
    private val lastClickTime: Ref.LongRef,
    private val fragment: PayFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Ignore clicks that come within 400 ms of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime.element < 400L) {
            return
        }
        // Dropped clicks leave the stored time alone, so with 1000 stored, 1300 is ignored and
        // 1400 is handled.
        lastClickTime.element = SystemClock.elapsedRealtime()
        fragment.viewModel.feeInfoAction.invoke()
    }
}
