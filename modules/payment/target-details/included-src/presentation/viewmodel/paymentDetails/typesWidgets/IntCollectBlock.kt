package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Nothing is collected until invokeCollect runs, and each call starts a new collection of the
 * wrapped flow.
 */
class IntCollectBlock(
    private val flow: Flow<Int>
) {

    // Forwards every value of the wrapped flow to the given collector.
    suspend fun invokeCollect(collector: FlowCollector<Int>) {
        flow.collect(IntegerForwardCollector(collector))
    }
}
