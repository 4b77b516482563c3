package ru.obvera.feed.presentation.model

import ru.obvera.feed.presentation.viewModel.orderDetails.PaymentInfo
import ru.obvera.feed_api.data.responses.feeds.OrderDetailsResponse

/** Заявление, загруженное по событию ленты [orderId]: ответ сервера и счёт госпошлины по нему. */
data class OrderDetails(
    val orderId: Long,
    val orderSource: String,
    val response: OrderDetailsResponse,
    val paymentInfo: PaymentInfo? = null
)
