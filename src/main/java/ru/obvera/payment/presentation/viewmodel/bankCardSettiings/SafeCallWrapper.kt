/*
 * Routes the wrapped callback through the view model's safeCall, passing it inside a
 * SafeCallInner.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

internal class SafeCallWrapper(
    private val model: BankCardSettingsViewModel,
    private val callback: Function0<Unit>
): Function0<Unit> {
    override fun invoke() {
        model.safeCall(SafeCallInner(callback))
    }
}
