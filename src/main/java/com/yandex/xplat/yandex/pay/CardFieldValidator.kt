package com.yandex.xplat.yandex.pay

/** Checks one card field: null when it is valid, else the error to show. */
abstract class CardFieldValidator<T : CardField> {
    abstract fun validate(field: T): CardValidationError?
}

/** An inclusive range of 8-digit card BINs. */
class CardBinRange(val from: Int, val to: Int)

class BankLogoItem(val light: String?, val dark: String?, val mono: String?)
