/*
 * Adapts the model's downloadInvoice into a function value that receives a message callback and
 * passes it on unchanged.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.core.presentation.uiConfigs.MessageType

internal class InvoiceDownloadReference(
    private val model: AccrualListViewModel
) : ((String, MessageType) -> Unit) -> Unit {

    override fun invoke(showMessage: (String, MessageType) -> Unit) {
        model.downloadInvoice(showMessage)
    }
}
