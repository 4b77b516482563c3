package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FinePaymentBinding

internal class ItemClickEmitter(
    private val binding: FinePaymentBinding,
    private val widget: FinePaymentWidget
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Each emission replaces the previous listener, so a click reports only the latest value.
        binding.fpfIncDownloadPdfAppeal.root.setOnClickListener(ItemClickListener(widget, value))
    }
}
