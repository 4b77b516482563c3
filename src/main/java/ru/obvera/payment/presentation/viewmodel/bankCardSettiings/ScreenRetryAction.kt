package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

/**
 * Screen-level callback that calls retry() instead of reload().
 */
internal class ScreenRetryAction(
    private val model: BankCardSettingsViewModel
): Function0<Unit> {
    override fun invoke() {
        model.retry()
    }
}
