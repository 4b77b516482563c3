package ru.obvera.payment.presentation.viewmodel.pay

import ru.obvera.core.presentation.uiConfigs.MessageType

/**
 * The error reporter passed in goes unchanged to handleDownloadRequest, which receives any download
 * failure.
 */
class ForwardDownloadInvoice(private val viewModel: PayViewModel): ((String, MessageType) -> Unit) -> Unit {

    fun forwardDownloadInvoice(onError: (String, MessageType) -> Unit) {
        viewModel.handleDownloadRequest(onError)
    }

    override fun invoke(onError: (String, MessageType) -> Unit) {
        this.forwardDownloadInvoice(onError)
    }
}
