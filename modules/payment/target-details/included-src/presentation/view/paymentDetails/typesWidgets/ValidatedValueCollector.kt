package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FinePaymentBinding

internal class ValidatedValueCollector(private val widget: FinePaymentWidget) : FlowCollector<String?> {

    /**
     * Each value, null included, goes straight to setWithValidation on the validated input.
     */
    override suspend fun emit(value: String?) {
        (widget.binding as FinePaymentBinding).fpfValidatedInput.setWithValidation(value)
    }
}
