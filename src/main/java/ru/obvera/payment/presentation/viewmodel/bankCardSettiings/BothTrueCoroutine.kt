/*
 * Returns true only when both given flags are true, otherwise false.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

internal class BothTrueCoroutine {
    fun invokeWithFlags(
        first: Boolean,
        second: Boolean,
    ): Boolean {
            return first && second
    }
}
