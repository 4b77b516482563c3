/*
 * Returns true only when both inputs are true, as a suspend operator.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard

class BothTrueCombiner {
    suspend operator fun invoke(a: Boolean, b: Boolean): Boolean = a && b
}
