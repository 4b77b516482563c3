package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntegerFlow(private val flow: Flow<Int>) : Flow<Int> {

    /**
     * Each collect subscribes to the wrapped flow again; no values are cached.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(IntegerFlowCollector(collector))
    }
}
