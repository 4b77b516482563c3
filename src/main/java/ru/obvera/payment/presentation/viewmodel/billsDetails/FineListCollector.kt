/*
 * Passes each List of Bill to the wrapped collector as is, empty lists included, acting as
 * FineListFlow's collector.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import ru.obvera.payment.domain.Bill
import kotlinx.coroutines.flow.FlowCollector

internal class FineListCollector(
    private val collector: FlowCollector<List<Bill>>
) : FlowCollector<List<Bill>> {
    override suspend fun emit(value: List<Bill>) {
        collector.emit(value)
    }
}
