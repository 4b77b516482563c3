/*
 * Throttled click listener that calls viewModel.onCheckRequisitesClick on the fragment for each
 * accepted click.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class ThrottledFirstClickListener(
    private val lastClickTime: Ref.LongRef,
    private val fragment: PayFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Ignore clicks that come within 400 ms of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime.element < 400L) {
            return
        }
        // The time sits in a LongRef the caller passes in, so any listener given that ref shares
        // this window.
        lastClickTime.element = SystemClock.elapsedRealtime()
        fragment.viewModel.onCheckRequisitesClick()
    }
}
