package ru.obvera.payment.utils

import ru.obvera.uicomponents.extensions.onTextChanged
import ru.obvera.uicomponents.view.edit_text.GuEditText

/** Значок очистки в конце поля виден, пока в поле есть текст. */
fun GuEditText.setupClearIcon() {
    setEndIconVisible(editText.text.isNotEmpty())
    editText.onTextChanged { setEndIconVisible(it.isNotEmpty()) }
}
