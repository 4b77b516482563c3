/*
 * A no-argument callback that calls the view model's reloadAll when invoked.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

internal class ScreenReloadAction(
    private val model: BankCardSettingsViewModel
): Function0<Unit> {
    override fun invoke() {
        model.reloadAll()
    }
}
