package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.payment.PaymentResources

/**
 * Shows the localized download-completed string as an INFO message through the supplied sink.
 */
internal class InvoiceDownloadSuccessCallback(
    private val onMessage: (String, MessageType) -> Unit,
    private val model: UinScanViewModel
) : () -> Unit {
    override fun invoke() {
        val string = resourcesOf(model)
            .getString(PaymentResources.PaymentStrings.pay_invoice_download_completed)
        onMessage(string, MessageType.INFO)
    }
}
