package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import android.view.View
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FinePaymentViewModel

internal class ErrorRetryListener(
    private val widget: FinePaymentWidget
) : View.OnClickListener {
    /**
     * FineStateRenderer attaches this only in the error state; each click calls loadDetails again.
     */
    override fun onClick(v: View) {
        (widget.viewModel as FinePaymentViewModel).loadDetails()
    }
}
