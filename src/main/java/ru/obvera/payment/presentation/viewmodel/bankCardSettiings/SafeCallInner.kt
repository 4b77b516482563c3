/*
 * Runs the wrapped callback directly when invoked, adding no other behavior.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

internal class SafeCallInner(
    private val callback: Function0<Unit>
): Function0<Unit> {
    override fun invoke() {
        callback()
    }
}
