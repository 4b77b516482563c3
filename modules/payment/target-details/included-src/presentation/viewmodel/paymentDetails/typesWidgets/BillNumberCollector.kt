package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.details.DetailsResponse

class BillNumberCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<DetailsResponse?> {

    /**
     * A missing bill number or a null response emits an empty string, so one value always goes out
     * per input.
     */
    override suspend fun emit(value: DetailsResponse?) {
        val billNumber = value?.response?.paymentItems?.billNumber
        collector.emit(billNumber ?: "")
    }
}
