/*
 * Invoking the block collects the BillDomainModel source into the caller's collector through
 * FineItemForwarder, suspending until the source finishes or throws.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import ru.obvera.payment.domain.BillDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FineItemCollectBlock(
    private val source: Flow<BillDomainModel>
) {
    suspend operator fun invoke(collector: FlowCollector<BillDomainModel>) {
        source.collect(
            FineItemForwarder(collector)
        )
    }
}
