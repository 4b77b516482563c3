package ru.obvera.payment.presentation.view.paymentDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class BooleanFlowCollector(
    private val flow: Flow<Boolean>,
    private val fragment: PaymentDetailsFragment
) {
    suspend fun invokeInScope(scope: kotlinx.coroutines.CoroutineScope) {
        // Every emitted value reaches the fragment, and repeats are not filtered here.
        flow.collect(BooleanEmitter(fragment))
    }
}
