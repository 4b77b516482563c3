/*
 * A card field validator that accepts every field by always returning no error.
 */
package com.yandex.xplat.yandex.pay

internal open class SuccessCardFieldValidator<T : CardField> : CardFieldValidator<T>() {
    override fun validate(field: T): CardValidationError? {
        return null
    }
}
