package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {

    /**
     * Collecting this wrapper re-collects the source; duplicates and order are kept.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BooleanFlowCollector(collector))
    }
}
