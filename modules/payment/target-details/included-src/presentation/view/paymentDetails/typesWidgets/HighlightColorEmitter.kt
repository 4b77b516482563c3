package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.FinePaymentBinding
import ru.obvera.uicomponents.extensions.colorOf

/**
 * Receives values from the flow inside [payment details view (as [FinePaymentWidget])][FinePaymentBinding].
 * Sets color of the value text of [FinePaymentBinding.validatedTextView] when the value is not empty.
 */
public class HighlightColorEmitter(
    private val widget: FinePaymentWidget
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val binding = (widget.binding as FinePaymentBinding)
        // An empty value leaves the current colour in place. Nothing here resets it, so the text
        // stays denim once a non-empty value arrives.
        if (value.isNotEmpty()) {
            binding.validatedTextView.setValueTextColor(widget.colorOf(PaymentResources.ColorResources.denim))
        }
    }
}
