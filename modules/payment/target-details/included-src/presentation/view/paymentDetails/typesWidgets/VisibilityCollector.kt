package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FinePaymentBinding

internal class VisibilityCollector(private val widget: FinePaymentWidget) : FlowCollector<Boolean> {
    /**
     * False uses GONE rather than INVISIBLE, so the certificate view frees its layout space.
     */
    override suspend fun emit(value: Boolean) {
        (widget.binding as FinePaymentBinding).fpfPpvRegistrationCertificate.visibility = if (value) View.VISIBLE else View.GONE
    }
}
