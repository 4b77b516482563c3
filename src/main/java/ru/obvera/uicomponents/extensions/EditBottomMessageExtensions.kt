package ru.obvera.uicomponents.extensions

import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType
import ru.obvera.uicomponents.view.edit_text.GUBaseEditText

/**
 * Показывает под полем сообщение [message]: ошибки — текстом ошибки, подсказки — вспомогательным
 * текстом; null или пустое сообщение убирает оба.
 */
fun GUBaseEditText.setEditBottomMessage(message: EditBottomMessage?) {
    val text = message?.text.orEmpty()
    when (message?.type) {
        EditBottomMessageType.ERROR, EditBottomMessageType.ERROR_AFTER_CHANGE_FOCUS, EditBottomMessageType.HELPER_ERROR -> {
            assistive = null
            error = text
        }
        else -> {
            error = ""
            assistive = text
        }
    }
}

/** Ставит курсор поля в [position] (в пределах текста). */
fun GUBaseEditText.setCursorPosition(position: Int) =
    editText.setSelection(position.coerceIn(0, editText.length()))
