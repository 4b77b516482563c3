package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Переотправляющий фасад: каждое значение исходного Any?-потока перемитится в выходной String-поток.
class StringFlowPassThrough(private val source: Flow<Any?>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // An exception thrown by the cast in StringPassThroughEmitter surfaces to whoever called
        // this collect.
        source.collect(StringPassThroughEmitter(collector))
    }
}
