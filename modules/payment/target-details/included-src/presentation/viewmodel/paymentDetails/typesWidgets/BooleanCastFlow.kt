package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Класс для приведения типа из [Flow]<*> к [Flow]<Boolean>
 */
internal class BooleanCastFlow(private val upstream: Flow<*>) : Flow<Boolean> {
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Unchecked cast of every upstream value. A null or non-Boolean value throws here and ends
        // collection for the collector.
        upstream.collect { collector.emit(it as Boolean) }
    }
}
