package ru.obvera.core.presentation.uiConfigs

import androidx.annotation.StringRes
import ru.obvera.core.presentation.dialog.DialogHost
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialog

/**
 * Показывает диалог ошибки; [onClose] вызывается по кнопке.
 */
fun DialogHost.showErrorDialog(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int? = null,
    isCancelable: Boolean = true,
    onClose: () -> Unit = {},
) = showDialog(
    DialogParams(
        titleRes = titleRes,
        messageRes = descriptionRes,
        isCancelable = isCancelable,
        onButtonClick = { onClose() },
    )
)
