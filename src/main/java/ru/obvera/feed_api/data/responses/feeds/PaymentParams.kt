package ru.obvera.feed_api.data.responses.feeds

/**
 * Параметры платежа.
 */
data class PaymentParams(
        val uin: String?
)
