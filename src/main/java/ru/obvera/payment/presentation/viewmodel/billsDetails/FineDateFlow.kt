/*
 * Adapts a Fine flow into a flow of optional appeal-date strings: each collect call runs the
 * source again through a new FineDateCollector bound to the view model.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.fine.Fine

class FineDateFlow(
    private val source: Flow<Fine>,
    private val model: FineViewModel
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(
            FineDateCollector<Fine>(
                collector,
                model
            )
        )
    }
}
