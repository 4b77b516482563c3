/*
 * Immutable payment request data with nullable fields, where bill IDs are a list of Long values
 * rather than one string.
 */
package ru.obvera.payment_api.data.model.commision.payment

import ru.obvera.payment_api.data.model.commision.BrowserInfo

data class YandexPayBody(
    val shopID: String?,
    val orderID: String?,
    val subtotal: String?,
    val paymentToken: String?,
    val email: String?,
    val termUrl: String?,
    val urlReturnCheck: String?,
    val acquirerId: String?,
    val billIds: List<Long>?,
    val guid: String?,
    val language: String = "ru",
    val browserInfo: String = with(BrowserInfo) { mockBrowserInfo().convertToString() }
)
