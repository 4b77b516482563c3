/*
 * Builds the invoice download completed message from string resources and passes it to the given
 * callback as an informational message.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import android.content.res.Resources
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.payment.PaymentResources.PaymentStrings

internal class InvoiceDownloadSuccessCallback(
    private val callback: (String, MessageType) -> Unit,
    private val resources: () -> Resources
) : () -> Unit {

    /**
     * Resource lookup waits until invocation. AccrualListViewModel supplies resources through its
     * resources function, and UinScanViewModel through its resources property.
     */
    constructor(callback: (String, MessageType) -> Unit, model: AccrualListViewModel) :
        this(callback, { model.resources() })

    constructor(callback: (String, MessageType) -> Unit, model: UinScanViewModel) :
        this(callback, { model.resources })

    override fun invoke() {
        val message = resources().getString(PaymentStrings.pay_invoice_download_completed)
        callback.invoke(message, MessageType.INFO)
    }
}
