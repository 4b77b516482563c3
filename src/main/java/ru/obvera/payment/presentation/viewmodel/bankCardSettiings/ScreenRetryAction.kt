package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

/**
 * Screen-level callback that calls onRetry() instead of reloadAll().
 */
internal class ScreenRetryAction(
    private val model: BankCardSettingsViewModel
): Function0<Unit> {
    override fun invoke() {
        model.onRetry()
    }
}
