/*
 * Builds the download-error text from the application context's string resources and hands it,
 * tagged as an ERROR snackbar, to the callback supplied by the caller.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.core.extensions.StringResources
import ru.obvera.core.presentation.uiConfigs.SnackbarType
import ru.obvera.payment.R

/**
 * Reports a failed download through the message callback.
 */
internal class DownloadErrorAction2(
    private val onMessage: (String, SnackbarType) -> Unit,
    private val model: GepsDetailsViewModel
) {

    fun notifyDownloadError() {
        onMessage(
            StringResources.getString(model.applicationContext, R.string.pay_invoice_download_error),
            SnackbarType.ERROR
        )
    }
}
