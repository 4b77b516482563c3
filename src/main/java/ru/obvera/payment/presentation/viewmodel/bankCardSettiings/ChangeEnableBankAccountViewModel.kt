/*
 * Backs a dialog that confirms changing whether a bank account is enabled. reInit records a shown
 * event each time the dialog is set up from its arguments. confirmChange records a click event,
 * then hands control to the payment coordinator to confirm.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import android.os.Bundle
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.navigation.PaymentCoordinator

class ChangeEnableBankAccountViewModel(
    private val paymentCoordinator: PaymentCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseDialogViewModel() {

    override fun reInit(args: Bundle) {
        super.reInit(args)

        analyticsManager.track(BankScreenEvents.changeEnableShown())
    }

    fun confirmChange() {
        analyticsManager.track(PaymentAnalytics.confirmClicked())
        paymentCoordinator.confirm()
    }
}
