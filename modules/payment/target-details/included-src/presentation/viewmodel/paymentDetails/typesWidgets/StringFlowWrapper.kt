package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Фасад: приводит значения Any?-источника к String
class StringFlowWrapper(private val flow: Flow<Any?>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call subscribes to the source again, with its own emitter; collectors share
        // nothing.
        flow.collect(StringFlowEmitter(collector))
    }
}
