/*
 * Validator that ignores its field and always returns the constructor-supplied error.
 */
package com.yandex.xplat.yandex.pay

open class FailureCardFieldValidator<T : CardField>(private val error: CardValidationError) : CardFieldValidator<T>() {
    override fun validate(field: T): CardValidationError {
        return error
    }
}
