package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Relays source values one by one; each emit suspends until the collector finishes with it.
 */
class NumberCollector(private val source: Flow<String>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { value -> collector.emit(value) }
    }
}
