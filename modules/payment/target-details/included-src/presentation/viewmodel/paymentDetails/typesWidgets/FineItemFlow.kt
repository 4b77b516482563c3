package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails

/**
 * Flow для передчи данных о штрафе
 */
class FineItemFlow(private val flow: Flow<FineBillDetails>) : Flow<FineBillDetails> {
    /**
     * Each collect runs the wrapped flow again, so every value passes through the casting
     * collector before reaching the caller.
     */
    override suspend fun collect(collector: FlowCollector<FineBillDetails>) {
        flow.collect(FineItemFlowCollector(collector))
    }
}
