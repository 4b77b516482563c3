package ru.obvera.payment.utils

import android.widget.TextView

/** Текст поля виджета: пустой скрывает поле. */
object ButtonStateUtils {
    fun setText(view: TextView, text: String?) = view.setTextOrHide(text)
}
