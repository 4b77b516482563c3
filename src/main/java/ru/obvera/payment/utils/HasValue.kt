package ru.obvera.payment.utils

/** Значение есть и не пусто. */
val String?.hasValue: Boolean
    get() = !isNullOrBlank()
