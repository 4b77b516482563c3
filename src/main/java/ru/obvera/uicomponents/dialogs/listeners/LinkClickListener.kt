package ru.obvera.uicomponents.dialogs.listeners

/** Нажатие на ссылку [link] с текстом [textValue] в тексте. */
fun interface LinkClickListener {
    fun onLinkClicked(link: String, textValue: String)
}
