package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails

/**
 * Коллектор для создания обертки над flow
 */
class FineItemFlowCollector<T>(
    private val collector: FlowCollector<FineBillDetails>
) : FlowCollector<T> {
    /**
     * A null or a value that is not FineBillDetails makes this cast throw, ending the collection
     * with that exception.
     */
    override suspend fun emit(value: T) {
        collector.emit(value as FineBillDetails)
    }
}
