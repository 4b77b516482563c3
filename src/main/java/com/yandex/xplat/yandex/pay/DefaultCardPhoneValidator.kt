/*
 * Leaves phone validation entirely to a function supplied by the caller, which receives the
 * field's raw text.
 */
package com.yandex.xplat.yandex.pay

open class DefaultCardPhoneValidator(private val callback: (String) -> CardValidationError?): CardFieldValidator<CardPhoneField>() {

    override fun validate(field: CardPhoneField): CardValidationError? {
        return this.callback(field.value)
    }

}
