package ru.obvera.payment.utils

import android.widget.TextView
import androidx.core.view.isVisible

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
