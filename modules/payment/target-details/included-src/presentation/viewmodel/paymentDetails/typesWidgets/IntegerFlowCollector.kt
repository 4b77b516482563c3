package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

class IntegerFlowCollector(private val collector: FlowCollector<Int>) : FlowCollector<Int> {

    /**
     * Values, including zero and negatives, pass through unchanged and in order.
     */
    override suspend fun emit(value: Int) {
        collector.emit(value)
    }
}
