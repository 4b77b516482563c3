/*
 * Checks a card number field against a list of allowed BIN ranges and returns the configured
 * error, or null on success. Full-length input compares its first eight digits with each range.
 * Shorter input passes if it could still grow into some range. The ranges must come sorted by
 * start, as CardBinRangeBuilder.build returns them.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.stringToInt32
import com.yandex.xplat.common.substring

open class CardBinRangeValidator(
    private val ranges: List<CardBinRange>,
    private val validationError: CardValidationError
) : CardFieldValidator<CardNumberField>() {

    override fun validate(field: CardNumberField): CardValidationError? {
        if (field.value.length < 1) {
            return validationError
        }

        // A non-numeric prefix fails at once.
        val bin = stringToInt32(substring(field.value, 0, binLength)) ?: return validationError

        if (field.value.length < binLength) {
            // For example, input "4276" gives digitDiff 4, and the range 42760000..42769999
            // shrinks to 4276..4276, so the input matches.
            val digitDiff = binLength - field.value.length

            return if (ranges.any { range -> checkPrefixMatches(range, bin, digitDiff) }) {
                null
            } else {
                validationError
            }
        }

        for (range in ranges) {
            // Ranges are sorted by start, so no later range can hold a bin that lies below this
            // start.
            if (bin < range.from) {
                break
            }

            if (bin in range.from..range.to) {
                return null
            }
        }

        return validationError
    }

    private fun checkPrefixMatches(range: CardBinRange, value: Int, digitDiff: Int): Boolean {
        var from = range.from
        var to = range.to
        for (i in 0 until digitDiff) {
            from /= 10
            to /= 10
        }

        return value in from..to
    }

    companion object {
        @JvmStatic
        val binLength = 8
    }
}
