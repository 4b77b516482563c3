package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Класс для приведения типа из [Flow]<*> к [Flow]<Boolean>
 */
internal class ChoiceCastFlow(private val upstream: Flow<*>) : Flow<Boolean> {
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each upstream value is cast straight to Boolean. A null or non-Boolean value throws and
        // cancels collection.
        upstream.collect { collector.emit(it as Boolean) }
    }
}
