package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each source value as-is, in order, in the collecting coroutine.
 */
class TypeNameMapper(private val source: Flow<String>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { value -> collector.emit(value) }
    }
}
