/*
 * Adapts a Fine flow into a flow of optional FineBillDetails: each collect call runs the source
 * through a new FineDetailsMapper, which decides whether each fine yields details or null.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails
import ru.obvera.payment_api.data.model.fine.Fine

class FineDetailsFlow(
    private val source: Flow<Fine>
) : Flow<FineBillDetails?> {
    override suspend fun collect(collector: FlowCollector<FineBillDetails?>) {
        source.collect(
            FineDetailsMapper<Fine>(collector)
        )
    }
}
