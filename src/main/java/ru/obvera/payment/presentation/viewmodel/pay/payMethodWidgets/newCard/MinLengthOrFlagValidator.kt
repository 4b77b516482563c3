/*
 * True when the text has at least three characters, or when the flag is set.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard

class MinLengthOrFlagValidator {
    suspend operator fun invoke(text: String, flag: Boolean): Boolean = text.length >= 3 || flag
}
