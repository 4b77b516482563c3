package com.yandex.pay.core.utils

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Interface for formatting string representations of values.
 */
internal fun interface Formatter {
    fun format(value: String): String

    /**
     * [Formatter] for price values using the passed [currency] and [locale].
     */
    class PriceFormatter(private val currency: Currency, private val locale: Locale) : Formatter {
        override fun format(value: String): String {
            // Text that is not a decimal number is returned unchanged instead of throwing.
            val price: BigDecimal = value.toBigDecimalOrNull() ?: return value
            // A new currency instance is built on each call because the currency is set on that
            // instance.
            return NumberFormat.getCurrencyInstance(locale)
                .apply { this.currency = this@PriceFormatter.currency }
                .format(price) ?: value
        }
    }
}
