package ru.obvera.uicomponents.span.listener

/** Нажатие на выделенную часть текста: её номер и текст. */
fun interface ClickSpanListener {
    fun onClick(index: Int, textValue: String)
}
