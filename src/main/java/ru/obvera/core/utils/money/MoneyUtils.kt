package ru.obvera.core.utils.money

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Суммы в рублях в русской записи: пробел между разрядами, запятая перед копейками.
 */
object MoneyUtils {
    private val symbols = DecimalFormatSymbols(Locale("ru")).apply {
        decimalSeparator = ','
        groupingSeparator = ' '
    }

    /** Всегда с копейками: 1234.5 -> "1 234,50". */
    fun formatAsMoney(amount: Double): String = DecimalFormat("#,##0.00", symbols).format(amount)

    /** Копейки, двумя цифрами, только если есть: 1234.5 -> "1 234,50 ₽", 9750.0 -> "9 750 ₽"; без знака рубля при [withSign] = false. */
    fun format(amount: Double?, withSign: Boolean = true): String {
        val value = amount ?: 0.0
        val text = if (Math.round(value * 100) % 100 == 0L) DecimalFormat("#,##0", symbols).format(value) else formatAsMoney(value)
        return if (withSign) "$text ₽" else text
    }

    fun formatMoney(amount: Double, twoDigitsAfterDot: Boolean = false): String =
        if (twoDigitsAfterDot) formatAsMoney(amount) else format(amount, withSign = false)
}

typealias MoneyFormatter = MoneyUtils
