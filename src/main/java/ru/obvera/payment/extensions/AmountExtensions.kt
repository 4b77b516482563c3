package ru.obvera.payment.extensions

/** Сумма введена и больше нуля. */
fun Double?.isValid(): Boolean = this != null && this > 0.0
