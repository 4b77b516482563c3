/*
 * Accepts a card number only when checkLuhn passes on its value; otherwise returns the default
 * validation error.
 */
package com.yandex.xplat.yandex.pay

internal class LuhnCardNumberValidator : CardFieldValidator<CardNumberField>() {
    override fun validate(field: CardNumberField): CardValidationError? {
        val controlId = checkLuhn(field.value)

        if (controlId) {
            return null
        } else {
            return CardValidationError.default
        }
    }
}
