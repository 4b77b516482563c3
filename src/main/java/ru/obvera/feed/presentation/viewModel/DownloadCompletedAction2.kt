/*
 * Builds the download-completed text from the application context's string resources and hands it,
 * tagged as an INFO snackbar, to the callback supplied by the caller.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.core.extensions.StringResources
import ru.obvera.core.presentation.uiConfigs.SnackbarType
import ru.obvera.payment.R

/**
 * Reports a completed download through the message callback.
 */
internal class DownloadCompletedAction2(
    private val onMessage: (String, SnackbarType) -> Unit,
    private val model: GepsDetailsViewModel
) {

    fun notifyDownloadCompleted() {
        onMessage(
            StringResources.getString(model.applicationContext, R.string.pay_invoice_download_completed),
            SnackbarType.INFO
        )
    }
}
