/*
 * Handles the digital sign screen, whose one action records a completion analytics event and then
 * navigates back through the coordinator without checking any account status itself.
 */
package ru.obvera.accountwizard.presentation.viewmodel

import ru.obvera.accountwizard.analytics.AccountWizardMethodEvents
import ru.obvera.accountwizard.coordinator.AccountWizardCoordinator
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen

/** ViewModel of the digital sign verification screen. */
class VerificationByDigitalSignViewModel(
    private val coordinator: AccountWizardCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /** Отправить событие аналитики и вернуться назад. */
    fun onSignClick() {
        // Sent on every click before navigating, so repeated taps each send an event.
        analyticsManager.trackEvent(AccountWizardMethodEvents.accountwizard_method_by_digital_sign_completed())
        coordinator.back()
    }
}
