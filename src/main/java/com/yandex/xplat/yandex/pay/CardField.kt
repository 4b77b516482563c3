/*
 * Sealed root of the card input fields, so a when over them can be exhaustive. The @JvmStatic
 * factories give Java callers one static constructor per field kind.
 */
package com.yandex.xplat.yandex.pay

sealed class CardField {

    companion object {
        @JvmStatic
        fun expirationDate(month: String, year: String) = CardExpirationDateField(month = month, year = year)
        @JvmStatic
        fun number(value: String) = CardNumberField(value)
        @JvmStatic
        fun cvn(value: String) = CardCvnField(value)
        @JvmStatic
        fun phone(value: String) = CardPhoneField(value)
        @JvmStatic
        fun email(value: String) = CardEmailField(value)
    }
}
