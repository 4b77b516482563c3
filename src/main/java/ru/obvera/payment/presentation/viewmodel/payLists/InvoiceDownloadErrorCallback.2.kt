package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.payment.PaymentResources

/**
 * Shows the localized download-error string as an ERROR message through the supplied sink.
 */
internal class InvoiceDownloadErrorCallback(
    private val onMessage: (String, MessageType) -> Unit,
    private val model: UinScanViewModel
) : () -> Unit {
    override fun invoke() {
        val string = resourcesOf(model)
            .getString(PaymentResources.PaymentStrings.pay_invoice_download_error)
        onMessage(string, MessageType.ERROR)
    }
}
