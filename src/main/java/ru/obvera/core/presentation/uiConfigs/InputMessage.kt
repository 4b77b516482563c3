package ru.obvera.core.presentation.uiConfigs

import com.google.android.material.textfield.TextInputLayout
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/** Сообщение [message] под полем ввода: ошибка — ошибкой поля, остальное — подсказкой; пустое сообщение убирает обе. */
fun TextInputLayout.showMessage(message: EditBottomMessage) {
    val isError = message.type == EditBottomMessageType.ERROR
    error = message.text.takeIf { isError && it.isNotEmpty() }
    helperText = message.text.takeIf { !isError && it.isNotEmpty() }
}
