package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FinePaymentBinding

internal class ValueTextCollector(private val widget: FinePaymentWidget) : FlowCollector<String> {
    /**
     * Every value, empty included, replaces the registration certificate text without filtering.
     */
    override suspend fun emit(value: String) {
        (widget.binding as FinePaymentBinding).fpfPpvRegistrationCertificate.setValueText(value)
    }
}
