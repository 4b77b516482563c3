package ru.obvera.payment.presentation.viewmodel.paymentDetails

/**
 * Шапка экрана деталей платежа: сумма, статус, время создания и комиссия.
 */
data class PaymentDetailsState(
    val amount: Double,
    val status: String?,
    val createTime: String,
    val headerSubtitle: String,
    val fee: Double?,
    val statusDescription: String = "",
    val confirmedDescription: String = "",
) {
    /** Комиссия платежа. */
    val commission: Double? get() = fee
}
