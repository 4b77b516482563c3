/*
 * Hides the model's loading indicator first, then invokes the action that selectedDocOfOf returns
 * for the model.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator

internal class CompleteAndRefreshAction(private val model: UinScanViewModel) : () -> Unit {
    override fun invoke() {
        LoadingIndicator.hide(model)
        selectedDocOfOf(model).invoke()
    }
}
