/*
 * Routes the outcome of a card request. Network failures go to both error handlers. A body flagged
 * as an error calls showPaymentRejected. A usable body is either posted directly or passed to
 * handleCardRequest for redirect handling.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard

import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.payment_api.data.model.commision.CardPriorData
import ru.obvera.payment_api.data.model.commision.CardReqResponse

internal fun handleCardRequestResult(
    result: NetworkResult<CardReqResponse>,
    model: NewCardWidgetViewModel,
    data: CardPriorData,
    orderId: String,
    sessionId: String
) {
    // A failure with a null error still returns here, with nothing reported.
    if (!result.isSuccess) {
        result.error?.let {
            NetworkErrorHandler.handle(it)
            ErrorHandler.handle(model, it)
        }
        return
    }
    // Null data or a null inner response ends the call without any UI change.
    val response = result.data ?: return
    if (response.hasError) {
        model.showPaymentRejected()
        return
    }
    val body = response.response ?: return
    // For example, result 0 with a non-empty redirectForm goes to handleCardRequest, and so does
    // result 1 with no redirect at all.
    when (body.result) {
        // Without a redirect URL or form the card data is posted directly
        0 -> if (body.redirectParams?.url.isNullOrEmpty() && body.redirectForm.isNullOrEmpty()) {
            model.submitCardPost(data, orderId, sessionId)
        } else {
            model.handleCardRequest(body)
        }
        else -> model.handleCardRequest(body)
    }
}
