/*
 * After an invoice is saved, hides the loading indicator and then runs the view model's own
 * downloadSuccessCallback.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import android.net.Uri
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator

class DownloadSuccessCallback(
    private val model: PayViewModel
): (Uri, String) -> Unit {

    /**
     * The uri and fileName are accepted to fit the callback type but are not used here.
     */
    fun onInvoiceSaved(uri: Uri, fileName: String) {
        LoadingIndicator.hide(model)
        model.downloadSuccessCallback.invoke()
    }

    override fun invoke(uri: Uri, fileName: String) {
        this.onInvoiceSaved(uri, fileName)
    }
}
