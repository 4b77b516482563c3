package ru.obvera.payment.utils

/** Код подтверждения оплаты для аналитики: версия 3-D Secure, без неё — [default]. */
object PayCodeMapper {
    fun toCode(type: Int?, default: Int): Int = type ?: default
}
