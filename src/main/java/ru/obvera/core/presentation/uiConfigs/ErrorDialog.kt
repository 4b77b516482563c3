package ru.obvera.core.presentation.uiConfigs

import android.content.DialogInterface
import androidx.annotation.StringRes
import ru.obvera.core.R
import ru.obvera.core.presentation.dialog.DialogHost
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialog

/**
 * Диалог ошибки загрузки с кнопкой «Повторить» ([onTryAgain]); при [replaceSupportWithBack] вторая
 * кнопка «Назад» вызывает [onBack]. [coordinator] — координатор экрана, показывающего диалог.
 */
fun DialogHost.errorDialog(
    @StringRes description: Int,
    @StringRes title: Int,
    isCancelable: Boolean = true,
    replaceSupportWithBack: Boolean = false,
    onBack: () -> Unit = {},
    onTryAgain: () -> Unit = {},
    @Suppress("UNUSED_PARAMETER") coordinator: Any? = null
) = showDialog(
    DialogParams(
        titleRes = title,
        messageRes = description,
        positiveButtonRes = R.string.error_dialog_try_again,
        negativeButtonRes = if (replaceSupportWithBack) R.string.error_dialog_back else null,
        isCancelable = isCancelable,
        onButtonClick = { if (it == DialogInterface.BUTTON_POSITIVE) onTryAgain() else onBack() }
    )
)
