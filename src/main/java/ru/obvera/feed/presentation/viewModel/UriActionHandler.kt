/*
 * Once an action is confirmed, hides the model's loading indicator and then notifies the invoice
 * download success sheet.
 */
package ru.obvera.feed.presentation.viewModel

import android.net.Uri
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading

class UriActionHandler(private val model: GepsDetailsViewModel) {
    fun onActionConfirmed(uri: Uri, text: String) {
        model.hideLoading()
        model.invoiceDownloadSuccessSheet.notifyResult()
    }
}
