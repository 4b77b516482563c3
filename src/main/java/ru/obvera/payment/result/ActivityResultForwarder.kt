package ru.obvera.payment.result

/** Экран оплаты передаёт результат Google Pay своему виджету. */
typealias ActivityResultForwarder = ru.obvera.payment.googlepay.GooglePayResultHandler
