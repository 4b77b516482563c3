/*
 * Checks a card number's character count against the lengths allowed for a network, taken either
 * from a given list or from the network detected from the number itself.
 */
package com.yandex.xplat.yandex.pay

internal class LengthCardNumberValidator(private val lengths: List<Int>) : CardFieldValidator<CardNumberField>() {
    override fun validate(field: CardNumberField): CardValidationError? {
        if (lengths.contains(field.value.count())) {
            return null
        } else {
            return CardValidationError.default
        }
    }

    companion object {
        @JvmStatic
        fun withCardNetwork(cardNetwork: CardNetworks): LengthCardNumberValidator {
            return LengthCardNumberValidator(CardType.cardTypeByNetwork(cardNetwork).validLengths)
        }

        @JvmStatic
        fun validateCardLength(cardNumber: String): Boolean {
            // Detects the network from the number, then returns true only when the number's length
            // is in that network's list.
            return withCardNetwork(CardType.cardTypeFromCardNumber(cardNumber).cardNetwork).validate(CardField.number(cardNumber)) == null
        }
    }
}
