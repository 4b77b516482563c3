package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

// Адаптер сборщика: переигрывает значение в downstream, приводя его к String (см. StringFlowRelay).
class StringRelayEmitter(private val downstream: FlowCollector<String>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The source must emit only non-null Strings; any other value throws and stops the flow.
        downstream.emit(value as String)
    }
}
