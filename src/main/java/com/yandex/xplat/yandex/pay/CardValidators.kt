/*
 * Groups one validator per card field (number, expiration date, CVN, email and phone), each typed
 * to its own field class.
 */
package com.yandex.xplat.yandex.pay

class CardValidators(
    val numberValidator: CardFieldValidator<CardNumberField>,
    val expirationDateValidator: CardFieldValidator<CardExpirationDateField>,
    val cvnValidator: CardFieldValidator<CardCvnField>,
    val emailValidator: CardFieldValidator<CardEmailField>,
    val phoneValidator: CardFieldValidator<CardPhoneField>
)
