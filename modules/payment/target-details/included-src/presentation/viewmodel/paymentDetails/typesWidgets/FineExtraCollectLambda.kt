package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillInfo

/**
 * Лямбда для вызова collect
 */
class FineExtraCollectLambda(private val flow: Flow<FineBillInfo>) {
    /**
     * Suspends until the wrapped flow completes, and any exception from that flow reaches the
     * caller.
     */
    suspend fun collectSuspend(upstream: FlowCollector<FineBillInfo>) {
        flow.collect(FineExtraCollectLambdaCollector(upstream))
    }
}
