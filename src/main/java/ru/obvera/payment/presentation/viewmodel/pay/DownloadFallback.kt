/*
 * On download fallback, hides the loading indicator first and then runs the view model's download
 * error callback.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator

class DownloadFallback(
    private val model: PayViewModel
): () -> Unit {

    fun onFallback() {
        // Hidden before reporting so the indicator is already gone when the error appears.
        LoadingIndicator.hide(model)
        model.downloadErrorCallback.invoke()
    }

    override fun invoke() {
        this.onFallback()
    }
}
