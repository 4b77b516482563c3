package ru.obvera.core.utils.text

import android.widget.TextView

/** Показывает текст [text] (null — пусто). */
fun TextView.applyText(text: LocalizedText?) {
    this.text = text?.resolve(context)
}
