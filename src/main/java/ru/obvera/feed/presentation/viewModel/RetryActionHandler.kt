/*
 * Hides the model's loading indicator on retry, then notifies the invoice download failure sheet.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.core.presentation.uiConfigs.loading.hideLoading

class RetryActionHandler(private val model: GepsDetailsViewModel) {
    fun notifyRetry() {
        model.hideLoading()
        model.invoiceDownloadFailureSheet.notifyResult()
    }
}
