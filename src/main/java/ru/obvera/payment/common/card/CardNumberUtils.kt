package ru.obvera.payment.common.card

/** Номер карты по платёжной системе. */
object CardNumberUtils {

    /** Карта «Мир»: номер начинается с 2200–2204 (пробелы и дефисы не считаются). */
    fun isMirCard(cardNumber: String): Boolean =
        cardNumber.filter(Char::isDigit).take(4).toIntOrNull() in 2200..2204
}
