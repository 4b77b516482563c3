package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails

/**
 * Emits null for each source value without a response or with no photo.
 */
class FineDetailsFlow(private val source: Flow<Any?>) : Flow<FineBillDetails?> {
    override suspend fun collect(collector: FlowCollector<FineBillDetails?>) {
        source.collect(FineDetailsCollector(collector))
    }


}
