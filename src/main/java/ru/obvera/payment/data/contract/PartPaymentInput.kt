package ru.obvera.payment.data.contract

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Сумма частичной оплаты, как её вводит плательщик: текст поля, его значение в записи с точкой и сумма.
 */
class PartPaymentInput {

    /** Текст поля. */
    val text = MutableStateFlow("")

    fun setText(value: String) {
        text.value = value
    }

    /** Текст без пробелов, с точкой вместо запятой: "1 234,50" -> "1234.50". */
    fun value(): String = text.value.replace(',', '.').filter { it.isDigit() || it == '.' }

    /** Введённая сумма; null, пока текст не число. */
    fun amount(): Double? = value().toDoubleOrNull()
}
