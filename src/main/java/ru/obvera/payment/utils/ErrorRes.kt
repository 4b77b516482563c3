package ru.obvera.payment.utils

/** Нет ошибки: строки с текстом ошибки ([androidx.annotation.StringRes]) не задано. */
val Int?.isValid: Boolean get() = this == null
