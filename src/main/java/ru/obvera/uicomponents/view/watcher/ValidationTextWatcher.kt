package ru.obvera.uicomponents.view.watcher

import android.text.Editable
import ru.obvera.uicomponents.view.formatters.PhoneFormatter

/**
 * Проверяет поле «телефон или почта» при каждом изменении и сообщает [onValidated], годится ли
 * значение: адрес почты или телефон из 10-11 цифр.
 */
class ValidationTextWatcher(private val onValidated: (Boolean) -> Unit) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty().trim()
        val digits = text.count { it.isDigit() }
        onValidated(PhoneFormatter.isEmail(text) || (text.none { it.isLetter() } && digits in 10..11))
    }
}
