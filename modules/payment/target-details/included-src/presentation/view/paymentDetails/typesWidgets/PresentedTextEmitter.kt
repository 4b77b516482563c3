package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FinePaymentBinding
import ru.obvera.payment.utils.StringUtils

class PresentedTextEmitter(private val widget: FinePaymentWidget) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val binding = widget.binding as FinePaymentBinding
        // The text is set even when value is empty, so the hidden view keeps no stale text.
        binding.fpfMtvFinePresentedValue.text = value

        // The title and the value are shown or hidden together by the same check.
        binding.fpfMtvFinePresentedTitle.visibility = if (StringUtils.isNotEmpty(value)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.fpfMtvFinePresentedValue.visibility = if (StringUtils.isNotEmpty(value)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
