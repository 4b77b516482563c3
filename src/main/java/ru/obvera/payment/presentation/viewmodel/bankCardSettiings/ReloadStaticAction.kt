/*
 * Callback bound to a view model; invoking it only calls the model's onCancel.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

internal class ReloadStaticAction(private val model: BankCardSettingsViewModel) : () -> Unit {
    override fun invoke() {
        model.onCancel()
    }
}
