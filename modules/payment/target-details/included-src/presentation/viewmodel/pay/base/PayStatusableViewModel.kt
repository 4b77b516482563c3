package ru.obvera.payment.presentation.viewmodel.pay.base

import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.payment.core.state.PayRequestController

open class PayStatusableViewModel : BaseViewModelScreen() {

    private val payRequest: PayRequestController = PayRequestController("payRequestKey")

    /**
     * This is open so subclasses can supply another controller. Start and stop always go through
     * this getter.
     */
    open fun getPayRequest(): PayRequestController {
        return payRequest
    }

    fun startPayRequest() {
        getPayRequest().start()
    }

    fun stopPayRequest() {
        getPayRequest().stop()
    }
}
