package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import android.view.View
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FinePaymentViewModel

internal class PaymentRetryListener(
    private val widget: FinePaymentWidget
) : View.OnClickListener {
    /**
     * Each click calls loadDetails again; the view model must be a FinePaymentViewModel.
     */
    override fun onClick(v: View) {
        (widget.viewModel as FinePaymentViewModel).loadDetails()
    }
}
