package ru.obvera.payment.domain

/** Сумма к оплате [amount], сумма без скидки [originalAmount] и условие скидки [discountCondition]. */
data class AmountData(
    val amount: Double,
    val originalAmount: Double?,
    val discountCondition: String = ""
) {
    /** Сумма без скидки, когда скидка есть (она больше суммы к оплате). */
    val discount: Double? get() = originalAmount?.takeIf { it > amount }
}
