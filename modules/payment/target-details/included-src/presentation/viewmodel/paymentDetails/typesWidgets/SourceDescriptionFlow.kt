package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.details.DetailsResponse

/**
 * Each details response becomes one supplier description, with the bill date appended when one is
 * present.
 */
class SourceDescriptionFlow(
    private val source: Flow<DetailsResponse?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(SourceDescriptionCollector(collector))
    }
}
