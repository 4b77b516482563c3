/*
 * Backs a dialog about Mir cards whose one action asks the payment coordinator to open a fixed
 * document address.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.payment.navigation.PaymentCoordinator

class SpecifyCardMirViewModel(
    private val paymentCoordinator: PaymentCoordinator
) : BaseDialogViewModel() {

    fun openMirDocument() {
        paymentCoordinator.openLink(
            "http://pravo.gov.ru/proxy/ips/?docbody=&link_id=19&nd=102148779&intelsearch="
        )
    }

    companion object
}
