/*
 * Relays each AmountData to the wrapped collector unchanged; an exception thrown by that collector
 * propagates back into the source.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import ru.obvera.payment.domain.AmountData
import kotlinx.coroutines.flow.FlowCollector

internal class FineDetailForwarder(
    private val collector: FlowCollector<AmountData>
) : FlowCollector<AmountData> {
    override suspend fun emit(value: AmountData) {
        collector.emit(value)
    }
}
