/*
 * Hides the loading indicator and reloads accruals with true, like the retry path but without
 * notifying a listener.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator

internal class ResetAndReloadCallback(
    private val model: AccrualListViewModel
) : () -> Unit {

    override fun invoke() {
        LoadingIndicator.hide(model)
        model.loadAccruals(true)
    }
}
