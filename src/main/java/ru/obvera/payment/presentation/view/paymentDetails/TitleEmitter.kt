package ru.obvera.payment.presentation.view.paymentDetails

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.PaymentDetailsBinding

/**
 * Whitespace-only strings count as blank, so they also keep the previous title.
 */
class TitleEmitter(
    private val binding: PaymentDetailsBinding
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // A blank title leaves the current toolbar title unchanged
        value.takeIf(String::isNotBlank)?.let { binding.fpdToolbar.title = it }
    }
}
