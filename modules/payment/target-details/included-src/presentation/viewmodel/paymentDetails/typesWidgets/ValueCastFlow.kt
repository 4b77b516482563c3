package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Класс для приведения типа из [Flow]<*> к [Flow]<Boolean>
 */
internal class ValueCastFlow(private val upstream: Flow<*>) : Flow<Boolean> {
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Unchecked cast to Boolean. A null or non-Boolean upstream value throws and stops the
        // collecting flow.
        upstream.collect { collector.emit(it as Boolean) }
    }
}
