/*
 * Exposes a DetailsResponse source as a Flow<String>: collecting it collects the source, handing
 * each value to a BillNumberCollector that wraps the downstream collector.
 */
package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.details.DetailsResponse

class BillNumberFlow(private val source: Flow<DetailsResponse?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(BillNumberCollector(collector))
    }
}
