package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow для передчи данных о штрафе
 */
class FineStringFlow(private val flow: Flow<String>) : Flow<String> {
    /**
     * Each collect runs the wrapped flow again, so every value passes through the casting
     * collector before reaching the caller.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(FineStringFlowCollector(collector))
    }
}
