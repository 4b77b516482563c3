package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FinePaymentBinding

class AmountInputEmitter(
    private val widget: FinePaymentWidget
) : FlowCollector<String> {
    /**
     * Every emitted string goes through setWithValidation; the binding must be a
     * FinePaymentBinding.
     */
    override suspend fun emit(value: String) {
        (widget.binding as FinePaymentBinding).fpfEtAmount.apply { setWithValidation(value) }
    }
}
