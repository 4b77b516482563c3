/*
 * Dialog view model that takes a UIN bill error from its arguments, holds it in a state flow and
 * reacts to close and dialog-action events. The flow stays null until reInit receives a bundle
 * that carries the error.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs

import android.content.res.Resources
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.payment.data.uin.UinBillError
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class ErrorUinBillsViewModel(
    private val resources: Resources,
    private val paymentCoordinator: PaymentCoordinator
) : BaseDialogViewModel(), DialogActionListener {

    private val _uinBillError = MutableStateFlow<UinBillError?>(null)
    val uinBillError get() = _uinBillError

    override fun reInit(args: Bundle) {
        super.reInit(args)

        // A bundle without this parcelable returns early, so the flow keeps its previous value and
        // is not reset to null.
        val billError = args.getParcelable<UinBillError>("errorUinBills")
            ?: return

        _uinBillError.value = billError
    }

    fun onCloseClicked() = close()

    override fun onDialogAction(which: Int, textValue: String) {
        // The first dialog action hands over to the payment coordinator
        if (which == 0) {
            paymentCoordinator.handleUinDialogAction()
            // Any index other than 0 is ignored and leaves the dialog open.
            close()
        }
    }
}
