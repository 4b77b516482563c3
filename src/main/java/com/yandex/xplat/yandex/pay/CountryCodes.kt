/*
 * Maps between the country code enum and upper-case two-letter strings.
 */
package com.yandex.xplat.yandex.pay

enum class CountryCodes {
    ru,
    us
}

fun countryCodeFromString(value: String): CountryCodes? {
    // Despite the variable name, the input is upper-cased, so "ru" and "Ru" both match RU.
    val lowercasedValue = value.uppercase()
    when (lowercasedValue) {
        "RU" -> {
            return CountryCodes.ru
        }
        "US" -> {
            return CountryCodes.us
        }
    }
    // Any unrecognized code yields null.
    return null
}

fun countryCodeToString(value: CountryCodes): String {
    return when(value) {
        CountryCodes.ru -> "RU"
        CountryCodes.us -> "US"
    }
}
