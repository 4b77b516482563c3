package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillInfo

/**
 * Коллектор для создания обертки над flow
 */
class FineExtraFlowCollector<T>(
    private val collector: FlowCollector<FineBillInfo>
) : FlowCollector<T> {
    /**
     * A null or a value that is not FineBillInfo makes this cast throw, ending the collection with
     * that exception.
     */
    override suspend fun emit(value: T) {
        collector.emit(value as FineBillInfo)
    }
}
