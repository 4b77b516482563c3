/*
 * Throttles taps before asking the fragment's view model to download the PDF.
 */
package ru.obvera.payment.presentation.view.paymentDetails

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

internal class SecondaryClickListener(
    private val lastClickTime: Ref.LongRef,
    private val fragment: PaymentDetailsFragment,
) : View.OnClickListener {
    override fun onClick(p0: View) {
        // Ignore repeated clicks within 400 ms
        if (SystemClock.elapsedRealtime() - lastClickTime.element < 400)
            return
        // The timestamp lives in a shared ref, so any listener holding the same ref is throttled
        // too.
        lastClickTime.element = SystemClock.elapsedRealtime()
        fragment.viewModel.downloadPdf()
    }
}
