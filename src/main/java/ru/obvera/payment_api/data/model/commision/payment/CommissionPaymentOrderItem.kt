/*
 * Pairs one bill id with its sum for a commission payment body.
 */
package ru.obvera.payment_api.data.model.commision.payment

import ru.obvera.payment_api.data.model.commision.PayBodySumm

data class CommissionPaymentOrderItem(
    val billId: Long,
    val billSumm: PayBodySumm
)
