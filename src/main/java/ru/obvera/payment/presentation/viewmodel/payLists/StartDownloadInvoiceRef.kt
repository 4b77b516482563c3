/*
 * Wraps a view model so that calling it with a callback taking a string and a MessageType opens
 * its download dialog with that callback.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.core.presentation.uiConfigs.MessageType

// Bound reference to UinScanViewModel.showDownloadDialog
internal class StartDownloadInvoiceRef(val receiver: UinScanViewModel) :
    ((String, MessageType) -> Unit) -> Unit {
    override fun invoke(p0: (String, MessageType) -> Unit) {
        receiver.showDownloadDialog(p0)
    }
}
