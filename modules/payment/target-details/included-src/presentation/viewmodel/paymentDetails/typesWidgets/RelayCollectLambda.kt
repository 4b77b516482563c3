package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RelayCollectLambda public constructor(private val flow: Flow<String>) {
    /**
     * Suspends until the flow completes, passing each String to the collector unchanged.
     */
    public suspend fun invokeCollect(collector: FlowCollector<String>) {
        flow.collect(RelayCollector(collector))
    }
}
