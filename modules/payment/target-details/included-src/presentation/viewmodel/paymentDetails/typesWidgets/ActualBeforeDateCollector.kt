package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment_api.data.model.details.DetailsResponse

class ActualBeforeDateCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value or any missing field yields an empty string; a non-DetailsResponse value
        // throws ClassCastException.
        val s = (value as DetailsResponse?)?.response?.paymentItems?.actualBeforeDate ?: ""
        collector.emit(s)

    }
}
