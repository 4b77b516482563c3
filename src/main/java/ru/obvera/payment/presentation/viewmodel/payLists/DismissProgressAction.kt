/*
 * Hides the loading indicator for the given view model and does nothing more.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator

internal class DismissProgressAction(private val model: UinScanViewModel) : () -> Unit {
    override fun invoke() {
        LoadingIndicator.hide(model)
    }
}
