package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

/**
 * Callback that reloads the screen by calling model.reloadAll().
 */
internal class ReloadAction(
    private val model: BankCardSettingsViewModel
): Function0<Unit> {
    override fun invoke() {
        model.reloadAll()
    }
}
