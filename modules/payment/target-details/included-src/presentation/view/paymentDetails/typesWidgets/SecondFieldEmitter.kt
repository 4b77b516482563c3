package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FinePaymentBinding

class SecondFieldEmitter(
    private val widget: FinePaymentWidget
) : FlowCollector<String> {
    /**
     * Throws ClassCastException if the widget's binding is not a FinePaymentBinding.
     */
    override suspend fun emit(value: String) {
        (widget.binding as FinePaymentBinding).secondInputField.setWithValidation(value)
    }
}
