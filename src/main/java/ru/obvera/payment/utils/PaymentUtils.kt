package ru.obvera.payment.utils

import java.net.URLDecoder

/** Данные карты для банка. */
object PaymentUtils {
    /** Код карты для оплаты: введённый CVV; карта, сохранённая без кода, платит кодом [default]. */
    fun createPayKey(saveCard: Boolean, cvv: String, default: String): String =
        if (cvv.length < 3 && saveCard) default else cvv
}

/** Адрес возврата от банка (он приходит закодированным) после отправки данных карты. */
fun String.toPostUrl(): String = URLDecoder.decode(this, "UTF-8")

/** Адрес возврата от банка, когда подтверждение не нужно. */
fun String.toPriorUrl(): String = URLDecoder.decode(this, "UTF-8")
