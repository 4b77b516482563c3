package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

class FlowSessionEmitter(private val downstream: FlowCollector<String>) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // The source stays suspended until downstream has finished handling each value.
        downstream.emit(value)
    }
}
