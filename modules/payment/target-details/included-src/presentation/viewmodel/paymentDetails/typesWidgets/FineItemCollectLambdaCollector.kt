package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails

/**
 * Коллектор для вызова collect лямбды
 */
class FineItemCollectLambdaCollector<T>(
    private val collector: FlowCollector<FineBillDetails>
) : FlowCollector<T> {
    /**
     * The cast is erased at runtime, so no type check happens here; a wrong value fails only where
     * the downstream collector uses it as FineBillDetails.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        (collector as FlowCollector<T>).emit(value)
    }
}
