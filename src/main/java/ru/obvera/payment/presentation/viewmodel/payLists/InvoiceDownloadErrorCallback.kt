package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.payment.PaymentResources.PaymentStrings

internal class InvoiceDownloadErrorCallback(
    private val callback: (String, MessageType) -> Unit,
    private val model: AccrualListViewModel
) : () -> Unit {

    /**
     * Reports a failed download to the caller as an ERROR message.
     */
    override fun invoke() {
        val message = model.resources.getString(PaymentStrings.pay_invoice_download_error)
        callback.invoke(message, MessageType.ERROR)
    }
}
