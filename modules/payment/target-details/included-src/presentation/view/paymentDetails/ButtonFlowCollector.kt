package ru.obvera.payment.presentation.view.paymentDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.PaymentDetailsBinding

class ButtonFlowCollector(private val flow: Flow<Boolean>, private val binding: PaymentDetailsBinding) {
    suspend fun invokeInScope(scope: CoroutineScope) {
        // Each collection uses a new emitter, which keeps no state between values.
        flow.collect(ButtonEnabledEmitter(binding))
    }
}
