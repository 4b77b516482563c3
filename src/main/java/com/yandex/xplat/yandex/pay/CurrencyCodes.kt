/*
 * Maps between the currency code enum and upper-case three-letter strings.
 */
package com.yandex.xplat.yandex.pay

enum class CurrencyCodes {
    rub,
    usd
}

fun currencyCodeFromString(value: String): CurrencyCodes? {
    // Despite the variable name, the input is upper-cased, so "rub" and "Rub" both match RUB.
    val lowercasedValue = value.uppercase()
    when (lowercasedValue) {
        "RUB" -> {
            return CurrencyCodes.rub
        }
        "USD" -> {
            return CurrencyCodes.usd
        }
    }
    // Any unrecognized code yields null.
    return null
}

fun currencyCodeToString(value: CurrencyCodes): String {
    return when(value) {
        CurrencyCodes.rub -> "RUB"
        CurrencyCodes.usd -> "USD"
    }
}
