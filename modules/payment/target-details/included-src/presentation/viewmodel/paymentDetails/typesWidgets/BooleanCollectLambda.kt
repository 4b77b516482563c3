package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanCollectLambda(private val flow: Flow<Boolean>) {
    /**
     * Returns only when the wrapped flow completes, fails or is cancelled.
     */
    suspend fun runCollect(collector: FlowCollector<Boolean>) {
        flow.collect(BooleanForwardCollector(collector))
    }
}
