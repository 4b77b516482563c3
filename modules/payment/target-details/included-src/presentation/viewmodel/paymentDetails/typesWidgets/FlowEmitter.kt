package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

// Адаптер сборщика: пробрасывает значение в исходный сборщик (см. FlowCollectLambda).
class FlowEmitter(private val downstream: FlowCollector<String>) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Passes values through unchanged; an exception thrown downstream propagates back into the
        // source's emit.
        downstream.emit(value)
    }
}
