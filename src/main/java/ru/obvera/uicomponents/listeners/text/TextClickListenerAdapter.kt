package ru.obvera.uicomponents.listeners.text

/** Нажатие на ссылку номер [position] с текстом [textValue] внутри текста; по умолчанию ничего не делает. */
open class TextClickListenerAdapter : OnLinkClickListener {
    open fun onTextClick(position: Int, textValue: String) {}

    override fun onLinkClick(index: Int, textValue: String) = onTextClick(index, textValue)
}
