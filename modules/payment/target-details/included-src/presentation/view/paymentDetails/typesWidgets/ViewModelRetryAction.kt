package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FinePaymentViewModel

/**
 * Invoking it forwards to retry(); the viewModel must be a FinePaymentViewModel or the cast
 * throws.
 */
internal class ViewModelRetryAction(private val widget: FinePaymentWidget) : () -> Unit {

    override fun invoke() {
        retry()
    }

    fun retry() {
        with(widget) { (viewModel as FinePaymentViewModel).retry() }
    }
}
