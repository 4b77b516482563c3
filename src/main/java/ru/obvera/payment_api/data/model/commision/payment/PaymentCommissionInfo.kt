/*
 * Carries the list of pay options, which may be empty.
 */
package ru.obvera.payment_api.data.model.commision.payment

import ru.obvera.payment_api.data.model.fns.PayOption

data class PaymentCommissionInfo(
    val payOptions: List<PayOption>
)
