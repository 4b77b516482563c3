package ru.obvera.payment.data

import ru.obvera.payment_api.data.model.response.BillType

/** Категория начислений: тип счетов, их число и общая сумма. */
data class PaymentCategory(
    val type: BillType,
    val total: Int,
    val amount: Double
)
