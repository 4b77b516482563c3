package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.binding.FinePaymentBinding

/**
 * Receives string resource ids from the flow inside [payment details view (as [FinePaymentWidget])][FinePaymentBinding].
 * Sets the resolved string as title of [FinePaymentBinding.titleView].
 */
public class TitleTextEmitter(
    private val widget: FinePaymentWidget
) : FlowCollector<Int> {

    /**
     * Each value must be a string resource id. The widget resolves it before it is set as the
     * title.
     */
    override suspend fun emit(value: Int) {
        (widget.binding as FinePaymentBinding).titleView.titleText = widget.getString(value)
    }
}
