/*
 * Turns a flow of bill-details states into a flow of bill domain models. Every collection goes
 * through an FnsDetailsMapper that uses the FnsViewModel's item and amount builders.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.data.details.state.BillDetailsState
import ru.obvera.payment.domain.BillDomainModel

class FnsDetailsFlow(
    private val source: Flow<BillDetailsState?>,
    private val model: FnsViewModel,
) : Flow<BillDomainModel?> {
    override suspend fun collect(collector: FlowCollector<BillDomainModel?>) {
        // Nothing is shared or buffered here, so each collect call subscribes to the source again.
        source.collect(FnsDetailsMapper(collector, model))
    }
}
