/*
 * Wraps an AmountData flow and, on each collect, re-collects the source through
 * FineDetailCollector, yielding the same values in the same order.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import ru.obvera.payment.domain.AmountData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FineDetailFlow(
    private val source: Flow<AmountData>
) : Flow<AmountData> {
    override suspend fun collect(collector: FlowCollector<AmountData>) {
        source.collect(
            FineDetailCollector(collector)
        )
    }
}
