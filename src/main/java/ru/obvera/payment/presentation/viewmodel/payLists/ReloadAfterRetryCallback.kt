/*
 * For a retry, hides the loading indicator, notifies the retry listener and then reloads accruals
 * with the flag set to true.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator

internal class ReloadAfterRetryCallback(
    private val model: AccrualListViewModel
) : () -> Unit {

    override fun invoke() {
        LoadingIndicator.hide(model)
        model.retryListener.onRetryRequested()
        model.loadAccruals(true)
    }
}
