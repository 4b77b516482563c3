/*
 * Callable block that collects the AmountData source into the given collector via
 * FineDetailForwarder, suspending until the source completes or fails.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import ru.obvera.payment.domain.AmountData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FineDetailCollectBlock(
    private val source: Flow<AmountData>
) {
    suspend operator fun invoke(collector: FlowCollector<AmountData>) {
        source.collect(
            FineDetailForwarder(collector)
        )
    }
}
