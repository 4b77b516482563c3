/*
 * Returns true only when both flags are true; nothing here suspends.
 */
package ru.obvera.payment.presentation.viewmodel.pay

suspend fun andFlags(p1: Boolean, p2: Boolean): Boolean =
    p1 && p2
