package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

class BooleanForwardCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {

    /**
     * Every value, repeated ones included, is forwarded once and in order.
     */
    override suspend fun emit(value: Boolean) {
        collector.emit(value)
    }
}
