/*
 * Reports an invoice download failure by looking up the download error string through the view
 * model's resources provider. It then hands that string to onError tagged as an ERROR message.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.payment.PaymentResources

class DownloadErrorCallback(
    private val onError: (String, MessageType) -> Unit,
    private val model: PayViewModel
): () -> Unit  {

    fun showDownloadError() {
        val message = model.resourcesProvider.get().getString(PaymentResources.PaymentStrings.pay_invoice_download_error)
        onError(message, MessageType.ERROR)
    }

    override fun invoke() {
        this.showDownloadError()
    }
}
