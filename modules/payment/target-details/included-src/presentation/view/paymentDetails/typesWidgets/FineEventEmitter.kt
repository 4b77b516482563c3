package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FinePaymentViewModel

class FineEventEmitter(
    private val widget: FinePaymentWidget
) : FlowCollector<FineBillDetails> {
    /**
     * Forwards each event to processFineDetails; a view model that is not a FinePaymentViewModel
     * throws ClassCastException here.
     */
    override suspend fun emit(value: FineBillDetails) {
        (widget.viewModel as FinePaymentViewModel).processFineDetails(value)
    }
}
