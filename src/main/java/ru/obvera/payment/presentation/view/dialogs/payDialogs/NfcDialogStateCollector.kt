/*
 * Passes each non-null card info emitted by the NFC view model to the dialog's resultCallback as
 * number and expiry date, and ignores null emissions.
 */
package ru.obvera.payment.presentation.view.dialogs.payDialogs

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.presentation.viewmodel.dialogs.payDialogs.NfcDialogViewModel

internal class NfcDialogStateCollector(private val dialog: NfcDialog) :
    FlowCollector<NfcDialogViewModel.NfcCardInfo?> {

    override suspend fun emit(value: NfcDialogViewModel.NfcCardInfo?) {
        if (value != null) {
            dialog.resultCallback(value.cardNumber, value.cardExpireDate)
        }
    }
}
