/*
 * Accepts a CVN only if its text parses as a 32-bit integer; otherwise it reports the default
 * validation error.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.stringToInt32

open class DefaultCardCvnValidator: CardFieldValidator<CardCvnField>() {

    override fun validate(field: CardCvnField): CardValidationError? {
        if (stringToInt32(field.value) == null) {
            return CardValidationError.default
        } else {
            return null
        }
    }

}
