package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringFlowObserver(private val flow: Flow<String>) {

    /**
     * Collection runs in the caller's coroutine; exceptions from either side surface here.
     */
    suspend fun runCollect(collector: FlowCollector<String>) {
        flow.collect(StringForwardCollector(collector))
    }
}
