package ru.obvera.document.utils

import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.obvera.uicomponents.view.edit_text.GuEditText

/**
 * Общая настройка полей ввода форм документов.
 */
object EditTextHelper {

    /** Кнопка «Очистить» видна, пока в поле есть текст, и очищает его. */
    fun configure(field: GuEditText) {
        field.setEndIconVisible(field.inputText.isNotEmpty())
        field.onTextChangeListenerLocal = { field.setEndIconVisible(it.isNotEmpty()) }
        field.setOnEndIconClickListener { field.inputText = "" }
    }

    /** Маска [mask] на поле; [onValue] получает текст по маске при каждом изменении. */
    fun applyMask(field: GuEditText, mask: String, onValue: (String) -> Unit) {
        MaskedTextChangedListener.installOn(field.editText, mask, object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) =
                onValue(formattedValue)
        })
    }
}
