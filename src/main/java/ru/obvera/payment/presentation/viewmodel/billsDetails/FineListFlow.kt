/*
 * Wraps a flow of Bill lists; every collect re-collects the source through FineListCollector, so
 * the output matches the source emission for emission.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import ru.obvera.payment.domain.Bill
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FineListFlow(
    private val source: Flow<List<Bill>>
) : Flow<List<Bill>> {
    override suspend fun collect(collector: FlowCollector<List<Bill>>) {
        source.collect(
            FineListCollector(collector)
        )
    }
}
