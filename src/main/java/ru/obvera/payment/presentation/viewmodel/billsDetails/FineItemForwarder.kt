/*
 * Relays each BillDomainModel to the wrapped collector unchanged; it is the collector
 * FineItemCollectBlock hands to the source.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import ru.obvera.payment.domain.BillDomainModel
import kotlinx.coroutines.flow.FlowCollector

internal class FineItemForwarder(
    private val collector: FlowCollector<BillDomainModel>
) : FlowCollector<BillDomainModel> {
    override suspend fun emit(value: BillDomainModel) {
        collector.emit(value)
    }
}
