/*
 * Collects BIN ranges from 8-digit strings and rejects malformed or reversed bounds with
 * CardValidationException. It returns the ranges sorted by their start.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.sort
import com.yandex.xplat.common.stringToInt32

open class CardBinRangeBuilder {
    private val ranges = mutableListOf<CardBinRange>()

    open fun addRange(from: String, to: String): CardBinRangeBuilder {
        val fromInt = from.tryParse()
        val toInt = to.tryParse()
        // Equal bounds are allowed and form a range of a single BIN.
        if (toInt < fromInt) {
            throw CardValidationException("Invalid range specified: $to < $from")
        }

        ranges.add(CardBinRange(fromInt, toInt))
        return this
    }

    open fun build(): List<CardBinRange> {
        // Subtracting the starts cannot overflow for eight-character values, and ascending order
        // is what the validator's early exit relies on.
        return ranges.sort { a, b -> a.from - b.from }
    }

    private fun String.tryParse(): Int {
        val maxDigits = CardBinRangeValidator.binLength
        // Length is checked before parsing, so "1234567" fails even though it is numeric.
        val parsed = if (this.length == maxDigits) stringToInt32(this, 10) else null
        if (parsed != null) {
            return parsed
        }

        throw CardValidationException("Card BIN must contain exactly $maxDigits digits")
    }
}
