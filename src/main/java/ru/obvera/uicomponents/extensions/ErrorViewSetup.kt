package ru.obvera.uicomponents.extensions

import androidx.annotation.StringRes
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding

/** Вид ошибки загрузки: заголовок [messageTitle], текст [messageText] (если задан) и повтор [onRetry] по кнопке. */
fun ViewErrorUiKitBinding.setupErrorView(messageTitle: String, @StringRes messageText: Int? = null, onRetry: () -> Unit) {
    veukTvTitle.text = messageTitle
    messageText?.let { veukTvDescription.setText(it) }
    veukBtnRetry.setOnClickListener { onRetry() }
}
