package ru.obvera.payment.presentation.viewmodel.pay

import ru.obvera.payment_api.data.model.fns.PayOption

/**
 * Usable as a (PayOption) -> Unit; each selection goes straight to selectPayOption.
 */
class ForwardPayOption(private val viewModel: PayViewModel): (PayOption) -> Unit {

    fun forwardPayOption(payOption: PayOption) {
        viewModel.selectPayOption(payOption)
    }

    override fun invoke(payOption: PayOption) {
        this.forwardPayOption(payOption)
    }
}
