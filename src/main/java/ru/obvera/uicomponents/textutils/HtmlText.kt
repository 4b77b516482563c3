package ru.obvera.uicomponents.textutils

import android.widget.TextView
import androidx.core.view.isVisible
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.extensions.loadHtml

/** Показывает HTML-текст [html]. */
fun TextView.setHtml(html: String?) = loadHtml(html)

/** HTML-текст [html], нажатие на ссылку передаётся в [listener]. */
fun TextView.setHtmlWithListener(html: String, listener: DialogActionListener) = setClickableText(html, listener)

/** Текст [text]; пустой скрывает поле. */
fun TextView.bindText(text: String?) {
    isVisible = !text.isNullOrEmpty()
    this.text = text
}
