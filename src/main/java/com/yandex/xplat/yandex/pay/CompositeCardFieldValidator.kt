/*
 * Chains validators for one card field type and runs them in the order they were added, returning
 * the first error found.
 */
package com.yandex.xplat.yandex.pay

open class CompositeCardFieldValidator<T: CardField>: CardFieldValidator<T>() {

    private var validators: MutableList<CardFieldValidator<T>> = mutableListOf()

    /**
     * Returns this so that calls can be chained.
     */
    open fun addValidator(validator: CardFieldValidator<T>): CompositeCardFieldValidator<T> {
        validators.add(validator)
        return this
    }

    /**
     * An empty list yields null. Once one validator reports an error, the later ones are skipped.
     */
    override fun validate(field: T): CardValidationError? {
        for (validator in validators) {
            val e = validator.validate(field)
            if (e != null) {
                return e
            }
        }
        return null
    }

}
