/*
 * Fetches card details for the entered number and publishes the result to the view model's
 * cardInfoLive.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard

import ru.obvera.core.utils.flow.FeedReadTracker
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.payment_api.data.model.response.CardInfoData

internal suspend fun loadCardInfo(model: NewCardWidgetViewModel, cardNumber: String?) {
    val result = model.paymentRepository.fetchCardInfo(cardNumber.orEmpty())
    if (result.isSuccess) {
        // Null data returns before cardInfoLive is updated or markRead is called.
        val body = result.data ?: return
        if (body.hasError) {
            // A body flagged as an error publishes a stub that carries only the entered number,
            // with zero as its first field.
            model.cardInfoLive.value = CardInfoData(0, cardNumber, null, null, null, null)
        } else {
            FeedReadTracker.markRead(model.cardInfoLive)
            // An empty response list publishes null.
            model.cardInfoLive.value = body.response?.firstOrNull()
        }
    } else {
        result.error?.let { NetworkErrorHandler.handle(it) }
        FeedReadTracker.markRead(model.cardInfoLive)
    }
}
