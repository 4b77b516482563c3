package ru.obvera.payment.presentation.viewmodel.externalWidgets

/** Уже оплаченный счёт: название, сумма, сумма без скидки и номер платежа. */
data class OuterPayBillInfo(val billName: String?, val amount: Double?, val originalAmount: Double?, val paymentId: Long?)
