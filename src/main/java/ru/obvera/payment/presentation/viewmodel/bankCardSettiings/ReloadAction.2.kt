package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

/**
 * Invoking this action reloads the whole bank card settings screen.
 */
internal class ReloadAction(private val model: BankCardSettingsViewModel) : () -> Unit {
    override fun invoke() {
        model.reload()
    }
}
