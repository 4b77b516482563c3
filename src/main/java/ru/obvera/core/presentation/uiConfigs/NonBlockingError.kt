package ru.obvera.core.presentation.uiConfigs

import android.content.DialogInterface
import androidx.annotation.StringRes
import ru.obvera.core.R
import ru.obvera.core.presentation.dialog.DialogHost
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialog

/**
 * Диалог ошибки, после которого экран остаётся доступным: заголовок [title], текст [error] (и
 * [message], если он не пуст), «Повторить» вызывает [positiveButtonCallback], «Назад» —
 * [negativeButtonCallback]. [coordinator] — координатор экрана, показывающего диалог.
 */
fun DialogHost.nonBlockingError(
    @StringRes title: Int,
    @StringRes error: Int,
    message: String = "",
    isCancelable: Boolean = true,
    @Suppress("UNUSED_PARAMETER") coordinator: Any? = null,
    positiveButtonCallback: () -> Unit = {},
    negativeButtonCallback: () -> Unit = {},
) = showDialog(
    DialogParams(
        titleRes = title,
        messageRes = error,
        message = message.takeIf { it.isNotBlank() },
        positiveButtonRes = R.string.error_dialog_try_again,
        negativeButtonRes = R.string.error_dialog_back,
        isCancelable = isCancelable,
        onButtonClick = { if (it == DialogInterface.BUTTON_POSITIVE) positiveButtonCallback() else negativeButtonCallback() }
    )
)
