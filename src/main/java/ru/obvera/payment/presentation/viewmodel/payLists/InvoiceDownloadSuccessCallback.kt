package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.payment.PaymentResources.PaymentStrings

internal class InvoiceDownloadSuccessCallback(
    private val callback: (String, MessageType) -> Unit,
    private val model: AccrualListViewModel
) : () -> Unit {

    /**
     * Reports a finished download to the caller as an INFO message.
     */
    override fun invoke() {
        val message = model.resources.getString(PaymentStrings.pay_invoice_download_completed)
        callback.invoke(message, MessageType.INFO)
    }
}
