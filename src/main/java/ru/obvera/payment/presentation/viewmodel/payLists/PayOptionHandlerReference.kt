/*
 * Exposes the model's handlePayOption as a function value that forwards each chosen pay option
 * unchanged.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.payment_api.data.model.fns.PayOption

internal class PayOptionHandlerReference(
    private val model: AccrualListViewModel
) : (PayOption) -> Unit {

    override fun invoke(option: PayOption) {
        model.handlePayOption(option)
    }
}
