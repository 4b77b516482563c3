package ru.obvera.payment.utils

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import ru.obvera.uicomponents.view.edit_text.GuEditText

/** Показывает [text]; пустой текст скрывает поле. */
fun TextView.setTextOrHide(text: String?) {
    isVisible = !text.isNullOrBlank()
    this.text = text
}

/** Статус счёта [status] (срок оплаты) текстом поля. */
fun TextView.applyStatus(status: String?) {
    text = status
}

/** Текст [text] с разметкой HTML (абзацы, выделение, ссылки). */
fun TextView.setFormattedText(text: String) {
    this.text = androidx.core.text.HtmlCompat.fromHtml(text, androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/** Поле ввода в одну строку: «Готово» на клавиатуре завершает ввод. */
fun GuEditText.setupEditText() = with(editText) {
    isSingleLine = true
    imeOptions = EditorInfo.IME_ACTION_DONE
}
