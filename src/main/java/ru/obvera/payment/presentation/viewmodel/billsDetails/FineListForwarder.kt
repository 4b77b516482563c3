/*
 * Relays each Bill list unchanged to the wrapped collector; it is what FineListCollectBlock
 * attaches to its source.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import ru.obvera.payment.domain.Bill
import kotlinx.coroutines.flow.FlowCollector

internal class FineListForwarder(
    private val collector: FlowCollector<List<Bill>>
) : FlowCollector<List<Bill>> {
    override suspend fun emit(value: List<Bill>) {
        collector.emit(value)
    }
}
