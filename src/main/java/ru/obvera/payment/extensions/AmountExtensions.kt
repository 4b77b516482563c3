package ru.obvera.payment.extensions

import android.widget.TextView
import ru.obvera.core.utils.money.MoneyUtils

/** Сумма введена и больше нуля. */
fun Double?.isValid(): Boolean = this != null && this > 0.0

/** Сумма [amount] в рублях («1 234,5 ₽»); неизвестная — пусто. */
fun TextView.setAmountText(amount: Double?) {
    text = amount?.let { MoneyUtils.format(it) }.orEmpty()
}
