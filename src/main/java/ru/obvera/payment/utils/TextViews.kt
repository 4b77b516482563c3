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
