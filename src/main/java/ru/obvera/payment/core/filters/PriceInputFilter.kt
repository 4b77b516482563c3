package ru.obvera.payment.core.filters

import android.text.InputFilter
import android.text.Spanned

/**
 * Ввод суммы в рублях: цифры с пробелами между разрядами и не больше двух знаков после точки или
 * запятой ("1 234,50"). Правка, после которой текст уже не сумма, отклоняется.
 */
class PriceInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        return if (PRICE.matches(result)) null else ""
    }

    private companion object {
        val PRICE = Regex("[\\d ]*([.,]\\d{0,2})?")
    }
}
