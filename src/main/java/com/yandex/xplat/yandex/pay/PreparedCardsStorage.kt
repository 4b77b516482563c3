/*
 * Masks a card number by keeping the first six digits and the last four, or two if there are under
 * 14 digits, and starring the rest.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.padStart
import com.yandex.xplat.common.slice

internal fun maskCardNumberWithBin(cardNumber: String): String {
    val cardNumberWithoutSpaces = cardNumber.replace(" ", "")

    val binNumbers = slice(cardNumberWithoutSpaces, 0, 6)

    val ending = if (cardNumberWithoutSpaces.length < 14) {
        2
    } else {
        4
    }

    val last = slice(cardNumberWithoutSpaces, -ending)

    // With 16 digits the padded length is 10, so 6 stars precede the last 4.
    val prefixedLastDigits = padStart(last, cardNumberWithoutSpaces.length - binNumbers.length, "*")

    return binNumbers + prefixedLastDigits
}
