/*
 * Acts on the card prior response. A successful body without an error flag is routed with the
 * payment's error URL and the card's last four digits; an erroring or missing body shows the
 * rejection. A failed request clears the card-creation flag, then shows the rejection if the error
 * carries errorInfo and otherwise defers to the general error handler.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard

import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.payment_api.data.model.commision.CardPriorResponse
import ru.obvera.payment_api.data.model.commision.PaymentAttrs

class PriorResponseHandler(
    private val result: NetworkResult<CardPriorResponse>,
    private val viewModel: NewCardWidgetViewModel,
    private val attrs: PaymentAttrs,
    private val cardNumberLast4: String
) {
    suspend operator fun invoke() {
        if (result.isSuccess) {
            val response = result.data
            if (response != null && !response.hasError) {
                result.data?.let {
                    viewModel.routeCardPriorOf(it.response, attrs.errorUrl, cardNumberLast4)
                }
            } else {
                viewModel.showPaymentRejectedOf()
            }
        } else {
            viewModel.getPayContractOf().createCardFlow().value = false
            result.error?.let { error ->
                if (error.errorInfo != null) {
                    viewModel.showPaymentRejectedOf()
                } else {
                    ErrorHandler.handle(viewModel, error)
                }
            }
        }
        // Hides the loader on every branch, while the success paths leave the card-creation flag
        // unchanged.
        LoadingIndicator.hide(viewModel)
    }
}
