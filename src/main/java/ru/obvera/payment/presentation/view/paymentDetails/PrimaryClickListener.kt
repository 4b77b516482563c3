/*
 * Throttles taps before asking the fragment's view model to show the send-email dialog.
 */
package ru.obvera.payment.presentation.view.paymentDetails

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

internal class PrimaryClickListener(
    private val lastClickTime: Ref.LongRef,
    private val fragment: PaymentDetailsFragment,
) : View.OnClickListener {
    override fun onClick(p0: View) {
        // Ignore repeated clicks within 400 ms
        if (SystemClock.elapsedRealtime() - lastClickTime.element < 400)
            return
        // Only accepted taps update the time: 300 ms after an accepted tap is dropped, 450 ms
        // passes.
        lastClickTime.element = SystemClock.elapsedRealtime()
        fragment.viewModel.showSendEmailDialog()
    }
}
