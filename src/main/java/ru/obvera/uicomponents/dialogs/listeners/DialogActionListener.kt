package ru.obvera.uicomponents.dialogs.listeners

/**
 * Действие в диалоге или по ссылке в тексте: номер действия и связанный с ним текст.
 */
fun interface DialogActionListener {
    fun onDialogAction(id: Int, textValue: String)
}
