package ru.obvera.document.presentation.data

import ru.obvera.document_api.domain.Snils

/** Номер СНИЛС в виде «000-000-000 00» (как в поле ввода); номер другой длины — как есть, без номера — пустая строка. */
fun formatSnils(snils: Snils?): String {
    val digits = snils?.number.orEmpty().filter(Char::isDigit)
    return if (digits.length == 11) "${digits.take(3)}-${digits.substring(3, 6)}-${digits.substring(6, 9)} ${digits.takeLast(2)}"
    else snils?.number.orEmpty()
}
