/*
 * Checks that a card security code has exactly the length set for its card network.
 */
package com.yandex.xplat.yandex.pay

internal class LengthCardCvnValidator : CardFieldValidator<CardCvnField> {
    private val length: Int

    constructor(length: Int) {
        this.length = length
    }

    override fun validate(field: CardCvnField): CardValidationError? {
        // Any difference in length fails, whether the code is shorter or longer; with length 3,
        // "12" and "1234" both return the default error.
        if (field.value.length != length) {
            return CardValidationError.default
        } else {
            return null
        }
    }

    companion object {
        @JvmStatic
        fun withCardNetwork(cardNetwork: CardNetworks): LengthCardCvnValidator {
            return LengthCardCvnValidator(CardType.cardTypeByNetwork(cardNetwork).cvvLength)
        }
    }
}
