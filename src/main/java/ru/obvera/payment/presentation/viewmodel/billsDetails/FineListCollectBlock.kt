/*
 * Invoking the block collects the Bill list source into the given collector through
 * FineListForwarder, suspending until the source completes.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import ru.obvera.payment.domain.Bill
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FineListCollectBlock(
    private val source: Flow<List<Bill>>
) {
    suspend operator fun invoke(collector: FlowCollector<List<Bill>>) {
        source.collect(
            FineListForwarder(collector)
        )
    }
}
