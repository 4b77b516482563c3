package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.details.DetailsResponse

class SourceUrlCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<DetailsResponse?> {

    override suspend fun emit(value: DetailsResponse?) {
        // Only the first supplier source counts. An empty list, a missing URL or a null response
        // gives an empty string.
        val supplierSource = value?.response?.paymentItems?.supplierSource?.firstOrNull()
        val sourceURL = supplierSource?.sourceURL
        collector.emit(sourceURL ?: "")
    }
}
