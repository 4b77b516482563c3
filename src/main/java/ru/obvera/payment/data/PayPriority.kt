package ru.obvera.payment.data

/** Есть ли у счёта того же взыскателя долг с более высокой очерёдностью. */
enum class PayPriority { HAS_MORE_PRIORITY, HAS_NOT_MORE_PRIORITY }
