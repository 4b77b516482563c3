package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

// Адаптер сборщика: переигрывает значение в downstream, приводя его к String (см. StringFlowForwarder).
class StringForwardEmitter(private val downstream: FlowCollector<String>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Null also fails this cast, because the target type String is non-nullable.
        downstream.emit(value as String)
    }
}
