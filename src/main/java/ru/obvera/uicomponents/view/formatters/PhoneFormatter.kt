package ru.obvera.uicomponents.view.formatters

import android.util.Patterns

/**
 * Разбор поля «телефон или почта».
 */
object PhoneFormatter {

    /** Строка - адрес почты (name@host.domain); пробелы, набранные в адресе, не учитываются. */
    fun isEmail(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text.filterNot { it.isWhitespace() }).matches()
}
