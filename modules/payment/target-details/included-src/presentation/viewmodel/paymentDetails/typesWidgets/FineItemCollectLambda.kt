package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails

/**
 * Лямбда для вызова collect
 */
class FineItemCollectLambda(private val flow: Flow<FineBillDetails>) {
    /**
     * Suspends until the wrapped flow completes, and any exception from that flow reaches the
     * caller.
     */
    suspend fun collectSuspend(upstream: FlowCollector<FineBillDetails>) {
        flow.collect(FineItemCollectLambdaCollector(upstream))
    }
}
