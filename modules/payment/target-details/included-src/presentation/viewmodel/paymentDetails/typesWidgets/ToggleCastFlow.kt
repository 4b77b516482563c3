package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Класс для приведения типа из [Flow]<*> к [Flow]<Boolean>
 */
internal class ToggleCastFlow(private val upstream: Flow<*>) : Flow<Boolean> {
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every value is cast to Boolean without checking. Null or any other type throws and ends
        // collection.
        upstream.collect { collector.emit(it as Boolean) }
    }
}
