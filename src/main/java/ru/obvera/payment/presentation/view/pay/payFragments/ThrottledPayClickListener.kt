/*
 * Throttled click listener that calls viewModel.updateFeeVisibility on the fragment for each
 * accepted click.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class ThrottledPayClickListener(
    private val lastClickTime: Ref.LongRef,
    private val fragment: PayFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Ignore clicks that come within 400 ms of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime.element < 400L) {
            return
        }
        // The stored time lives in a caller-supplied LongRef, so listeners sharing that ref also
        // share the 400 ms window.
        lastClickTime.element = SystemClock.elapsedRealtime()
        fragment.viewModel.updateFeeVisibility()
    }
}
