/*
 * Wraps a payment for a feed detail, and the payment may be absent.
 */
package ru.obvera.payment_api.data.model.response

data class PaymentDetail(
    val payment: Payment?,
)
