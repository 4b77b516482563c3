package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FsspPaymentBinding

class SecondValueTextEmitter(private val binding: FsspPaymentBinding) : FlowCollector<String?> {

    /**
     * Null is passed through unchanged; setValueText decides how to show it.
     */
    override suspend fun emit(value: String?) {
        binding.secondValueView.setValueText(value)
    }
}
