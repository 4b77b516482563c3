package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FinePaymentBinding
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FinePaymentViewModel
import ru.obvera.payment.utils.ButtonStateUtils

internal class PaymentNameCollector(private val widget: FinePaymentWidget) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        (widget.binding as FinePaymentBinding).apply {
            // The mode is read on every emission, so only the chosen name view gets the value and
            // the other keeps its previous text.
            if ((widget.viewModel as FinePaymentViewModel).isFullPaymentName()) {
                ButtonStateUtils.applyText(fpfMtvFullPaymentName, value)
            } else {
                ButtonStateUtils.applyText(fpfMtvShortPaymentName, value)
            }
        }
    }
}
