package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Класс для приведения типа из [Flow]<*> к [Flow]<Boolean>
 */
internal class SwitchCastFlow(private val upstream: Flow<*>) : Flow<Boolean> {
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Casts each upstream element to Boolean unchecked. Null or any non-Boolean element throws
        // and stops the downstream flow.
        upstream.collect { collector.emit(it as Boolean) }
    }
}
