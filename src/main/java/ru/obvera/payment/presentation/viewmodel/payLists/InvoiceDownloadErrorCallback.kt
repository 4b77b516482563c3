/*
 * Builds the invoice download failure message from string resources and passes it to the given
 * message callback, marked as an error.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import android.content.res.Resources
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.payment.PaymentResources.PaymentStrings

internal class InvoiceDownloadErrorCallback(
    private val callback: (String, MessageType) -> Unit,
    private val resources: () -> Resources
) : () -> Unit {

    /**
     * Resources are looked up on each invocation rather than stored. AccrualListViewModel supplies
     * them by calling its resources function, and UinScanViewModel by reading its resources
     * property.
     */
    constructor(callback: (String, MessageType) -> Unit, model: AccrualListViewModel) :
        this(callback, { model.resources() })

    constructor(callback: (String, MessageType) -> Unit, model: UinScanViewModel) :
        this(callback, { model.resources })

    override fun invoke() {
        val message = resources().getString(PaymentStrings.pay_invoice_download_error)
        callback.invoke(message, MessageType.ERROR)
    }
}
