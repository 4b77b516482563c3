package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.details.DetailsResponse

/**
 * Each details response, including null, becomes exactly one vehicle name string, so this flow
 * never emits null.
 */
class VehicleNameFlow(
    private val source: Flow<DetailsResponse?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(VehicleNameCollector(collector))
    }
}
