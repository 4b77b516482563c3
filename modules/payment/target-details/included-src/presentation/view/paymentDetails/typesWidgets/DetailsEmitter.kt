package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FinePaymentViewModel
import ru.obvera.payment_api.data.model.details.DetailsResponse

internal class DetailsEmitter(
    private val widget: FinePaymentWidget
) : FlowCollector<DetailsResponse> {

    // Responses without a payload leave the widget unchanged
    override suspend fun emit(value: DetailsResponse) {
        value.response?.run {
            // The payload itself is not read; the view model picks full or short content on each
            // non-null response.
            if((widget.viewModel as FinePaymentViewModel).isFullContent()) {
                FinePaymentWidget.callShowFullContent(widget)
            } else {
                FinePaymentWidget.callShowShortContent(widget)
            }
        }
    }
}
