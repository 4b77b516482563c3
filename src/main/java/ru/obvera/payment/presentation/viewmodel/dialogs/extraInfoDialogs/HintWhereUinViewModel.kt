/*
 * Stateless dialog view model that only turns user input into navigation. Closing dismisses the
 * dialog. Dialog action index 0 calls the payment coordinator before closing, and other indexes do
 * nothing.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs

import android.content.res.Resources
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class HintWhereUinViewModel(
    private val resources: Resources,
    private val paymentCoordinator: PaymentCoordinator
) : BaseDialogViewModel(), DialogActionListener {

    fun onCloseClicked() = close()

    override fun onDialogAction(which: Int, textValue: String) {
        // The first dialog action hands over to the payment coordinator
        if (which == 0) {
            paymentCoordinator.handleUinDialogAction()
            close()
        }
    }
}
