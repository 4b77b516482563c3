/*
 * A no-argument function object that, each time it is invoked, sends the localized
 * invoice-download-completed text to the callback as an INFO message.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.payment.R

internal class InvoiceDownloadNotifier(
    private val callback: (message: String, type: MessageType) -> Unit,
    private val model: PayViewModel,
) : () -> Unit {
    override fun invoke() {
        callback(
            model.resourcesProvider.get().getString(R.string.pay_invoice_download_completed),
            MessageType.INFO
        )
    }
}
