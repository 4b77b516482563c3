/*
 * Commission query input: card BIN, payment amount and order id, none nullable.
 */
package ru.obvera.payment_api.data.model.commision

data class CommissionBody(
    val cardBin: String,
    val amount: Double,
    val orderId: String
)
