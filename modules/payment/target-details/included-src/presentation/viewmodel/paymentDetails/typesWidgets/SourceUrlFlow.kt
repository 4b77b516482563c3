package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.details.DetailsResponse

/**
 * Each details response becomes one URL string taken from its first supplier source.
 */
class SourceUrlFlow(
    private val source: Flow<DetailsResponse?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = source.collect(SourceUrlCollector(collector))
}
