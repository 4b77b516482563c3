package ru.obvera.payment.presentation.view.paymentDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.PaymentDetailsBinding

class TitleFlowCollector(
    private val flow: Flow<String>,
    private val binding: PaymentDetailsBinding
) {
    suspend fun invokeInScope(scope: CoroutineScope) {
        // Runs in the caller's coroutine, so cancelling it ends collection.
        flow.collect(TitleEmitter(binding))
    }
}
