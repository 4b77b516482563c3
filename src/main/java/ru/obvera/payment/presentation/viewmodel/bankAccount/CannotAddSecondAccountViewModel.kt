package ru.obvera.payment.presentation.viewmodel.bankAccount

import android.os.Bundle
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.navigation.routes.AddBankAccountRoute

/**
 * ViewModel of the screen which explains why we can add only one account.
 *
 * @property paymentCoordinator Coordinator that handle payment navigation.
 * @property analyticsManager Analytics manager for writing screen and actions analytics.
 */
class CannotAddSecondAccountViewModel(
    private val paymentCoordinator: PaymentCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /**
     * Called on every reInit, so each reopening logs the open event again.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.log(BankScreenEvents.openAddAdditionalPage())
    }

    /**
     * When user wants to add account.
     */
    fun onAddAccountClicked() {
        analyticsManager.log(PaymentAnalytics.addNewBank())
        // The event is logged before navigating, so it is recorded even if navigation fails.
        paymentCoordinator.navigateTo(command = AddBankAccountRoute())
    }

    /**
     * Go back to the account selection.
     */
    fun goBack() {
        paymentCoordinator.back()
    }
}
