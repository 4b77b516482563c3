/*
 * Screen model whose reInit only defers to the base class and whose navigateBack steps back
 * through the payment coordinator.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import android.os.Bundle
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.payment.navigation.PaymentCoordinator

class BankAccountExistViewModel(
    private val paymentCoordinator: PaymentCoordinator
) : BaseViewModelScreen() {

    override fun reInit(args: Bundle) {
        super.reInit(args)
    }

    fun navigateBack() {
        paymentCoordinator.back()
    }
}
