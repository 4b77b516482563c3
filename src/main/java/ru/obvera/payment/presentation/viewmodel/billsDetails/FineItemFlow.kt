/*
 * Presents a BillDomainModel flow as its own flow: each collect call starts a fresh collection of
 * the source through FineItemCollector, emitting values unchanged.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import ru.obvera.payment.domain.BillDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FineItemFlow(
    private val source: Flow<BillDomainModel>
) : Flow<BillDomainModel> {
    override suspend fun collect(collector: FlowCollector<BillDomainModel>) {
        source.collect(
            FineItemCollector(collector)
        )
    }
}
