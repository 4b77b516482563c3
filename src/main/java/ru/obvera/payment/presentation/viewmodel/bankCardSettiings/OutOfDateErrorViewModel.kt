/*
 * Drives a full screen for an out-of-date bank error. reInit records that the screen was shown.
 * The screen then calls the other methods to record a separate error-shown event, to close through
 * the payment coordinator, or to open the add-bank-account route for help.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import android.os.Bundle
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.navigation.routes.AddBankAccountRoute

class OutOfDateErrorViewModel(
    private val paymentCoordinator: PaymentCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    override fun reInit(args: Bundle) {
        super.reInit(args)

        analyticsManager.track(BankScreenEvents.outOfDateShown())
    }

    /**
     * This stays separate from reInit, so the caller decides when the error event fires.
     */
    fun trackErrorShown() = analyticsManager.track(PaymentAnalytics.errorShown())

    fun onClose() = paymentCoordinator.close()

    /**
     * Help goes to the add-bank-account route through the coordinator, not to a link.
     */
    fun openHelp(){
        paymentCoordinator.navigate(AddBankAccountRoute())
    }
}
