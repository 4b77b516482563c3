/*
 * Holds the items of one payment, and the list may be null.
 */
package ru.obvera.payment_api.data.model.response

data class Payment(
    val paymentItems: List<PaymentItem>?,
)
