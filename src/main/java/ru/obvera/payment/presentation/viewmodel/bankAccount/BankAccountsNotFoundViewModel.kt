/*
 * Backs the screen shown when bank accounts could not be obtained. reInit reads the failure kind
 * from the arguments and logs which error page opened. logErrorMetric and closeWithMetric map that
 * same kind to an error string for their own analytics events. F and O share one message, while A
 * and B each get their own, and a null or any other state logs nothing. goBack and closeWithMetric
 * hand navigation to the payment coordinator.
 */
package ru.obvera.payment.presentation.viewmodel.bankAccount

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.getString
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment_api.data.model.response.BankAccountsResultState

/**
 * ViewModel for bank accounts not found screen.
 *
 * @property paymentCoordinator Coordinator that handle payment navigation.
 * @property analyticsManager Analytics manager for writing screen and actions analytics.
 * @property resources Android resources.
 */
class BankAccountsNotFoundViewModel(
    private val paymentCoordinator: PaymentCoordinator,
    private val analyticsManager: AnalyticsManager,
    private val resources: Provider<Resources>
) : BaseViewModelScreen() {

    /**
     * Holds null until reInit runs, and stays null if the argument is missing; every when below
     * then falls to its empty branch.
     */
    private val _resultState: MutableStateFlow<BankAccountsResultState?> = MutableStateFlow(null)

    /**
     * Read-only view of the same state for observers.
     */
    val resultStateFlow: StateFlow<BankAccountsResultState?> =
        _resultState.asStateFlow()

    /**
     * Write metrics of different errors.
     */
    fun logErrorMetric() {
        // F and O log metrics_bank_error, A logs metrics_account_not_found_error_check_data, and B
        // logs metrics_account_not_found_error, all as a bank error screen event.
        when (_resultState.value) {
            BankAccountsResultState.F, BankAccountsResultState.O -> analyticsManager.log(
                PaymentAnalytics.bankErrorScreen(
                    error = resources.getString(PaymentResources.PaymentStrings.metrics_bank_error)
                )
            )
            BankAccountsResultState.A -> analyticsManager.log(
                PaymentAnalytics.bankErrorScreen(
                    error = resources.getString(
                        PaymentResources.PaymentStrings.metrics_account_not_found_error_check_data
                    )
                )
            )
            BankAccountsResultState.B -> analyticsManager.log(
                PaymentAnalytics.bankErrorScreen(
                    error = resources.getString(
                        PaymentResources.PaymentStrings.metrics_account_not_found_error
                    )
                )
            )
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Go to the previous screen.
     */
    fun goBack() {
        paymentCoordinator.back()
    }

    /**
     * Write appropriate metrics and close the screen.
     */
    fun closeWithMetric() {
        // Uses the same mapping as logErrorMetric but logs a closing event instead of a screen
        // event.
        when (_resultState.value) {
            BankAccountsResultState.F, BankAccountsResultState.O -> analyticsManager.log(
                PaymentAnalytics.onBankErrorClosing(
                    error = resources.getString(PaymentResources.PaymentStrings.metrics_bank_error),
                )
            )
            BankAccountsResultState.A -> analyticsManager.log(
                PaymentAnalytics.onBankErrorClosing(
                    error = resources.getString(
                        PaymentResources.PaymentStrings.metrics_account_not_found_error_check_data
                    )
                )
            )
            BankAccountsResultState.B -> analyticsManager.log(
                PaymentAnalytics.onBankErrorClosing(
                    error = resources.getString(
                        PaymentResources.PaymentStrings.metrics_account_not_found_error
                    )
                )
            )
            else -> {
                // Do nothing
            }
        }

        // Closing happens for every state, including null, after the metric (if any) is logged.
        paymentCoordinator.close()
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing key gives null. A present string must exactly match an enum constant name, or
        // valueOf throws IllegalArgumentException.
        _resultState.value =
            args.getString("bankAccountsResultStateKey")?.let { BankAccountsResultState.valueOf(it) }

        // Page numbering does not follow enum order: A opens the first error page, F and O the
        // second, and B the third.
        when (_resultState.value) {
            BankAccountsResultState.F, BankAccountsResultState.O -> analyticsManager.log(
                BankScreenEvents.openSecondErrorPage()
            )
            BankAccountsResultState.A -> analyticsManager.log(BankScreenEvents.openFirstErrorPage())
            BankAccountsResultState.B -> analyticsManager.log(BankScreenEvents.openThirdErrorPage())
            else -> {
                // Do nothing
            }
        }
    }
}
