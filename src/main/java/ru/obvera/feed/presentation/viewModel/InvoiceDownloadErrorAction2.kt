/*
 * Looks up the invoice download error text through the view model's resources provider and hands
 * it to the injected showMessage callback with the ERROR type.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.core.extensions.StringResolver
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.payment.R

/**
 * Обработчик ошибки загрузки счета
 */
internal class InvoiceDownloadErrorAction2(
    private val showMessage: (String, MessageType) -> Unit,
    private val model: OrderDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        // The text is resolved again on every call rather than stored.
        val text = StringResolver.resolve(model.resourcesProvider, R.string.pay_invoice_download_error)
        showMessage(text, MessageType.ERROR)
    }
}
