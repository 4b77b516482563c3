/*
 * Request body pairing a payment order with its list of order items.
 */
package ru.obvera.payment_api.data.model.commision

data class PayBody(
    val paymentOrder: PaymentOrder,
    val paymentOrderItemList: PaymentOrderItemList
)
