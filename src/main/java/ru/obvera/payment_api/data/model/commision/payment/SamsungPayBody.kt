/*
 * Immutable payment request data in which every field, bill IDs included, is a nullable String
 * that callers may leave null.
 */
package ru.obvera.payment_api.data.model.commision.payment

data class SamsungPayBody(
    val shopID: String?,
    val orderID: String?,
    val subtotal: String?,
    val paymentToken: String?,
    val email: String?,
    val termUrl: String?,
    val acquirerID: String?,
    val urlReturnCheck: String?,
    val billNumber: String?,
    val billIds: String?,
)
