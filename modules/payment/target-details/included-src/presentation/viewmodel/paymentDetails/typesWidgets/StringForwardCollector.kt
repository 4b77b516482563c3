package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

class StringForwardCollector(private val collector: FlowCollector<String>) : FlowCollector<String> {

    /**
     * Downstream exceptions are rethrown into the upstream flow's emit call.
     */
    override suspend fun emit(value: String) {
        collector.emit(value)
    }
}
