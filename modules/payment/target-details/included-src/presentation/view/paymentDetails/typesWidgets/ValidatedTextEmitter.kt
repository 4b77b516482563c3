package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.binding.FinePaymentBinding

/**
 * Receives values from the flow inside [payment details view (as [FinePaymentWidget])][FinePaymentBinding].
 * Sets the value on [FinePaymentBinding.validatedTextView] with validation.
 */
public class ValidatedTextEmitter(
    private val widget: FinePaymentWidget,
) : FlowCollector<String> {

    /**
     * The value is set as received, without formatting. The binding must be a FinePaymentBinding
     * or the cast throws.
     */
    override suspend fun emit(value: String) {
        (widget.binding as FinePaymentBinding).validatedTextView.setWithValidation(value)
    }
}
