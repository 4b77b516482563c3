package ru.obvera.uicomponents.listeners.text

/** Нажатие на ссылку номер [index] с текстом [textValue] внутри текста. */
interface OnLinkClickListener {
    fun onLinkClick(index: Int, textValue: String)
}
