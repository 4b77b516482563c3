package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillInfo

/**
 * Flow для передчи данных о штрафе
 */
class FineExtraFlow(private val flow: Flow<FineBillInfo>) : Flow<FineBillInfo> {
    /**
     * Each collect runs the wrapped flow again, so every value passes through the casting
     * collector before reaching the caller.
     */
    override suspend fun collect(collector: FlowCollector<FineBillInfo>) {
        flow.collect(FineExtraFlowCollector(collector))
    }
}
