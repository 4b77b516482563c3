/*
 * Dialog view model that takes serializable UIN bill info from its arguments and publishes it
 * through a state flow. Dialog action index 0 is forwarded to the payment coordinator before the
 * dialog closes.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs

import android.content.res.Resources
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.payment.data.uin.UinBillInfo
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class ImpossibleToPayUinViewModel(
    private val resources: Resources,
    private val paymentCoordinator: PaymentCoordinator
) : BaseDialogViewModel(), DialogActionListener {

    private val _impossibleToPayInfo = MutableStateFlow<UinBillInfo?>(null)
    val impossibleToPayInfo get() = _impossibleToPayInfo

    override fun reInit(args: Bundle) {
        super.reInit(args)

        // A bundle without this key sets the flow to null and clears any earlier value. A stored
        // value of another type makes the cast throw ClassCastException.
        _impossibleToPayInfo.value = args.getSerializable("impossibleToPayUin") as UinBillInfo?
    }

    fun onCloseClicked() = close()

    override fun onDialogAction(which: Int, textValue: String) {
        // The first dialog action hands over to the payment coordinator
        if (which == 0) {
            paymentCoordinator.handleUinDialogAction()
            close()
        }
    }
}
