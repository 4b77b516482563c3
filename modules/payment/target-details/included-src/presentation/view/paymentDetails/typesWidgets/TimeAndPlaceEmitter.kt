package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.core.utils.format.MaskFormatter
import ru.obvera.payment.binding.FinePaymentBinding

/**
 * Receives values from the flow inside [payment details view (as [FinePaymentWidget])][FinePaymentBinding].
 * Sets the formatted value on [FinePaymentBinding.timeAndPlaceView] with validation.
 */
public class TimeAndPlaceEmitter(
    private val widget: FinePaymentWidget
) : FlowCollector<String> {

    /**
     * Each value is masked before validation. The binding must be a FinePaymentBinding, otherwise
     * the cast throws.
     */
    override suspend fun emit(value: String) {
        (widget.binding as FinePaymentBinding).timeAndPlaceView.setWithValidation(MaskFormatter.format(value))
    }
}
