package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор для создания обертки над flow
 */
class FineStringFlowCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {
    /**
     * A null or a non-String value makes this cast throw, ending the collection with that
     * exception.
     */
    override suspend fun emit(value: T) {
        collector.emit(value as String)
    }
}
