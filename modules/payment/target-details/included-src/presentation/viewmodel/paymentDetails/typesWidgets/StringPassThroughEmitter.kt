package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

// Адаптер сборщика: переигрывает значение в downstream, приводя его к String (см. StringFlowPassThrough).
class StringPassThroughEmitter(private val downstream: FlowCollector<String>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Nothing calls toString here: an Int 5 does not become "5", it throws a cast exception.
        downstream.emit(value as String)
    }
}
