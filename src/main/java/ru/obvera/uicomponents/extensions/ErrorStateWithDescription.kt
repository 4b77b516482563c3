package ru.obvera.uicomponents.extensions

import androidx.annotation.StringRes
import androidx.core.view.isVisible
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding

/** Вид ошибки без повтора: заголовок [title] и текст [descriptionRes], кнопка повтора скрыта. */
fun ViewErrorUiKitBinding.setErrorStateWithDescription(title: String, @StringRes descriptionRes: Int) {
    veukTvTitle.text = title
    veukTvDescription.setText(descriptionRes)
    veukBtnRetry.isVisible = false
}
