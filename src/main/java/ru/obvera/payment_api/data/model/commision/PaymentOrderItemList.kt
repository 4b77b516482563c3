/*
 * Wraps a list of payment order items as a single object.
 */
package ru.obvera.payment_api.data.model.commision

data class PaymentOrderItemList(
    val paymentOrderItems: List<PaymentOrderItem>
)
