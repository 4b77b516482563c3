package ru.obvera.core.extensions

/** Сумма больше нуля: выбран хотя бы один счёт. */
fun Double.isUnique(): Boolean = this > 0.0
