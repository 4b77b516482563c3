package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Переотправляющий фасад: каждое значение исходного Any?-потока перемитится в выходной String-поток.
class StringFlowForwarder(private val source: Flow<Any?>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Nothing is buffered and the context is not changed: each value is cast and delivered
        // before the source resumes.
        source.collect(StringForwardEmitter(collector))
    }
}
