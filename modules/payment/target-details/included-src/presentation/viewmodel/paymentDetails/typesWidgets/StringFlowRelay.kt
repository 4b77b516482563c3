package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Переотправляющий фасад: каждое значение исходного Any?-потока перемитится в выходной String-поток.
class StringFlowRelay(private val source: Flow<Any?>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call wraps its own collector; the relay itself holds only the source and no
        // other state.
        source.collect(StringRelayEmitter(collector))
    }
}
