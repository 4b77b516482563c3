/*
 * Pairs one bill id with its sums and an optional storage value.
 */
package ru.obvera.payment_api.data.model.commision

data class PaymentOrderItem(
    val billId: Long,
    val billSums: List<PayBodySumm>,
    val billStorage: String? = null
)
