/*
 * Drives the download button inversely: an emitted true disables fpdBtnDownload and false enables
 * it.
 */
package ru.obvera.payment.presentation.view.paymentDetails

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.PaymentDetailsBinding

class ButtonEnabledEmitter(private val binding: PaymentDetailsBinding) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.fpdBtnDownload.isEnabled = !value
    }
}
