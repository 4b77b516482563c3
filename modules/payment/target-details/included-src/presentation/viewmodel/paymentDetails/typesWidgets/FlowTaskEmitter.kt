package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state of its own; FlowCollectTask creates one instance per collect call.
 */
class FlowTaskEmitter(private val downstream: FlowCollector<String>) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        downstream.emit(value)
    }
}
