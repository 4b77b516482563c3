/*
 * Forwards a no-argument call to the model's cancelCallback, so it can be passed as a plain
 * function.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

internal class CancelCallbackReference(
    private val model: AccrualListViewModel
) : () -> Unit {

    override fun invoke() {
        model.cancelCallback()
    }
}
