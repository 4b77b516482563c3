/*
 * Wraps hiding the loading indicator for a PayViewModel as a no-argument function, so it can be
 * passed as a callback.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator

class DismissLoadingAction(private val model: PayViewModel): () -> Unit {

    fun dismissLoading() {
        LoadingIndicator.hide(model)
    }

    override fun invoke() {
        this.dismissLoading()
    }
}
