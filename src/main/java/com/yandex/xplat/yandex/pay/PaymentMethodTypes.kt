/*
 * Converts payment method types to and from the string CARD, the only type these functions handle.
 */
package com.yandex.xplat.yandex.pay

public fun paymentMethodTypeFromString(value: String): PaymentMethodTypes? {
    return when (value.uppercase()) {
        "CARD" -> PaymentMethodTypes.card
        else -> null
    }
}

public fun paymentMethodTypeToString(value: PaymentMethodTypes): String {
    return when (value) {
        PaymentMethodTypes.card -> "CARD"
    }
}
