/*
 * Turns a null string into the empty string; non-null input passes through.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard

class NullToEmptyMapper {
    suspend operator fun invoke(it: String?): String = it ?: ""
}
