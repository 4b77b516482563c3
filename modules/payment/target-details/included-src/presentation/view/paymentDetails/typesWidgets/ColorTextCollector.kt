package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.FinePaymentBinding
import ru.obvera.uicomponents.extensions.getColorCompat

internal class ColorTextCollector(
    private val widget: FinePaymentWidget
) : FlowCollector<String> {

    // Highlights the text once a non-empty value arrives
    override suspend fun emit(value: String) {
        // The cast requires the widget's binding to be a FinePaymentBinding.
        val binding = widget.binding as FinePaymentBinding
        // Empty values change nothing, so the denim color stays once set and is never reset here.
        if (value.length > 0)
            binding.fpfMtvHighlightedValue.setTextColor(widget.getColorCompat(PaymentResources.ColorResources.denim))
    }
}
