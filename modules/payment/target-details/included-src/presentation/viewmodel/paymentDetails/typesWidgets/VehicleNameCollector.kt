package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.details.DetailsResponse

class VehicleNameCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<DetailsResponse?> {

    override suspend fun emit(value: DetailsResponse?) {
        val paymentItems = value?.response?.paymentItems
        // The vehicle name takes priority over the carName attribute. If neither is present, or
        // the response is null, an empty string is emitted.
        val vehicleName = paymentItems?.vehicle?.name
            ?: paymentItems?.addAttrs?.findByName("carName")
            ?: ""
        collector.emit(vehicleName)
    }
}
