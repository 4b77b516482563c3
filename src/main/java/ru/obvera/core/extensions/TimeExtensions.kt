package ru.obvera.core.extensions

/** Время в миллисекундах; 0, когда его нет. */
val Long?.timeOrZero: Long
    get() = this ?: 0L
