/*
 * Rejects expiration dates earlier than a fixed minimum year and month. create checks the month
 * range and keeps only the last two digits of the year. validate compares the years first and
 * looks at the month only when the years are equal.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.stringToInt32

internal class CardMinExpirationDateValidator private constructor(
        private val minExpirationYear: Int,
        private val minExpirationMonth: Int,
        private val validationError: CardValidationError
): CardFieldValidator<CardExpirationDateField>() {
    companion object {
        @JvmStatic
        fun create(minExpirationYear: Int, minExpirationMonth: Int, validationError: CardValidationError): CardMinExpirationDateValidator {
            if (minExpirationMonth < 1 || minExpirationMonth > 12) {
                throw CardValidationException("Invalid month specified: $minExpirationMonth")
            }
            return CardMinExpirationDateValidator(minExpirationYear % 100, minExpirationMonth, validationError)
        }
    }

    override fun validate(field: CardExpirationDateField): CardValidationError? {
        // A year that does not parse becomes 0, so it fails against any positive minimum. For
        // example, with a stored minimum of 37 and month 5, year "37" with month "04" returns the
        // error, while "37"/"05" and "38"/"01" pass.
        val year = stringToInt32(field.year)?:0
        if (year < minExpirationYear) {
            return validationError
        }

        if (year == minExpirationYear) {
            val month = stringToInt32(field.month)?:0
            if (month < minExpirationMonth) {
                return validationError
            }
        }
        return null
    }
}
