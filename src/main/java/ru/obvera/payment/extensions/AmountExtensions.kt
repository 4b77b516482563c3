package ru.obvera.payment.extensions

import android.widget.TextView
import ru.obvera.core.utils.money.MoneyUtils

/** Сумма введена и больше нуля. */
fun Double?.isValid(): Boolean = this != null && this > 0.0

/** Сумма [amount] в рублях («1 234,5 ₽»); неизвестная — пусто. */
fun TextView.setAmountText(amount: Double?) {
    text = amount?.let { MoneyUtils.format(it) }.orEmpty()
}

/** Сумма к оплате [amount]. */
fun TextView.setAmount(amount: Double?) = setAmountText(amount)

/** Сумма [amount] в рублях, как её показывают строки комиссии. */
fun TextView.setFormattedAmount(amount: Double?) = setAmountText(amount)

/** Сумма без скидки [amount], зачёркнутая; её нет — пусто. */
fun TextView.setDiscount(amount: Double?) {
    if (amount == null) text = "" else setDiscountAmount(amount)
}

/** Сумма до скидки [amount], зачёркнутая. */
fun TextView.setOriginalAmount(amount: Double?) = setDiscount(amount)
