package ru.obvera.core.extensions

/** false вместо null. */
fun Boolean?.orFalse(): Boolean = this ?: false
