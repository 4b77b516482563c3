package ru.obvera.core.extensions

/** Истина только для явного true; null — ложь. */
fun Boolean?.isTrue(): Boolean = this == true
