package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

class IntegerForwardCollector(private val collector: FlowCollector<Int>) : FlowCollector<Int> {

    /**
     * Emits run one at a time; a downstream failure propagates to the upstream emitter.
     */
    override suspend fun emit(value: Int) {
        collector.emit(value)
    }
}
