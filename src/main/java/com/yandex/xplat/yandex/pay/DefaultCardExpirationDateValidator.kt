/*
 * Checks a card expiry against a fixed date, which defaults to the moment of construction, using a
 * two-digit year and a month.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.YSDate
import com.yandex.xplat.common.stringToInt32

open class DefaultCardExpirationDateValidator(private val today: YSDate = YSDate()): CardFieldValidator<CardExpirationDateField>() {

    override fun validate(field: CardExpirationDateField): CardValidationError? {
        // The +1 treats getMonth as zero-based. The year is cut to two digits, so 2024 becomes 24.
        val currentYear = today.getFullYear() % 100
        val currentMonth = today.getMonth() + 1

        val year = stringToInt32(field.year) ?: 0
        // Text that cannot be parsed becomes 0, and a zero month always fails the range check
        // below.
        val month = stringToInt32(field.month) ?: 0

        // Accepts years from the current one up to 50 ahead; in 2024 that is 24 through 74.
        if (year < currentYear || year > currentYear + 50) {
            return CardValidationError.default
        }

        if (month > 12 || month < 1) {
            return CardValidationError.default
        }

        // Within the current year, a month that has already passed is rejected, while the current
        // month passes.
        if (year == currentYear && month < currentMonth) {
            return CardValidationError.default
        }

        return null
    }

}
