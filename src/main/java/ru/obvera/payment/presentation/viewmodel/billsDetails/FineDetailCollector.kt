/*
 * Passes every AmountData value to the wrapped collector unchanged, so FineDetailFlow emits
 * exactly what its source emits.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import ru.obvera.payment.domain.AmountData
import kotlinx.coroutines.flow.FlowCollector

internal class FineDetailCollector(
    private val collector: FlowCollector<AmountData>
) : FlowCollector<AmountData> {
    override suspend fun emit(value: AmountData) {
        collector.emit(value)
    }
}
