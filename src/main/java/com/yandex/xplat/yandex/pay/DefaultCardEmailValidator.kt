/*
 * Leaves email validation entirely to a function supplied by the caller, which receives the
 * field's raw text.
 */
package com.yandex.xplat.yandex.pay

open class DefaultCardEmailValidator(private val callback: (String) -> CardValidationError?): CardFieldValidator<CardEmailField>() {

    override fun validate(field: CardEmailField): CardValidationError? {
        return this.callback(field.value)
    }

}
