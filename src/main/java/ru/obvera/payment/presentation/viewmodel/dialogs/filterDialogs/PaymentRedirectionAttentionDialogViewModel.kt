/*
 * Backs the payment redirection attention dialog: openRedirection just passes control to the
 * coordinator's redirect and keeps no state.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.filterDialogs

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.payment.navigation.PaymentCoordinator

class PaymentRedirectionAttentionDialogViewModel(
    private val coordinator: PaymentCoordinator
): BaseDialogViewModel() {

    fun openRedirection() {
        coordinator.redirect()
    }
}
