/*
 * Suspend operator that yields the logical AND of its two flags.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard

class FlagsAndCombiner {
    suspend operator fun invoke(lhs: Boolean, rhs: Boolean): Boolean = lhs && rhs
}
