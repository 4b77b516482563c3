/*
 * Throttled click listener that calls viewModel.updateFeeVisibility on the fragment for each
 * accepted click.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class ThrottledRetryClickListener(
    private val lastClickTime: Ref.LongRef,
    private val fragment: PayFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Ignore clicks that come within 400 ms of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime.element < 400L) {
            return
        }
        // Only accepted clicks reset the window: with 5000 stored, a click at 5399 is dropped and
        // one at 5400 passes.
        lastClickTime.element = SystemClock.elapsedRealtime()
        fragment.viewModel.updateFeeVisibility()
    }
}
