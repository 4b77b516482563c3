/*
 * Accepts a card number only if its text parses as a 64-bit integer, with no length or checksum
 * test; otherwise it reports the default error.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.stringToInt64

open class DefaultCardNumberValidator: CardFieldValidator<CardNumberField>() {

    override fun validate(field: CardNumberField): CardValidationError? {
        if (stringToInt64(field.value) == null) {
            return CardValidationError.default
        } else {
            return null
        }
    }

}
