package ru.obvera.uicomponents.extensions

import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding

/** Кнопка повтора на виде ошибки: текст [buttonText] (пустой оставляет прежний) и действие. */
fun ViewErrorUiKitBinding.setErrorAction(buttonText: String, action: () -> Unit) {
    if (buttonText.isNotEmpty()) veukBtnRetry.text = buttonText
    veukBtnRetry.setOnClickListener { action() }
}
