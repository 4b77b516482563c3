/*
 * Shows an error dialog built from string resources through DialogParams, with an optional
 * message. A negative retry button appears only when isNeedDetails is true. Any other button the
 * dialog reports runs both close callbacks.
 */
package ru.obvera.core.presentation.uiConfigs

import android.content.DialogInterface
import androidx.annotation.StringRes
import ru.obvera.core.R
import ru.obvera.core.presentation.dialog.DialogHost
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialog

/**
 * Показывает диалог ошибки; [onClose] и [closeCallback] вызываются по кнопке закрытия. С
 * [isNeedDetails] есть кнопка «Повторить» ([onClick]). Обычный диалог: [name] (услуга),
 * [isFullScreen], [coordinator] и [hasLink] он не показывает.
 */
fun DialogHost.showErrorDialog(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int? = null,
    isCancelable: Boolean = true,
    onClose: () -> Unit = {},
    @Suppress("UNUSED_PARAMETER") name: String? = null,
    @Suppress("UNUSED_PARAMETER") isFullScreen: Boolean = false,
    closeCallback: () -> Unit = {},
    onClick: () -> Unit = {},
    @Suppress("UNUSED_PARAMETER") coordinator: Any? = null,
    isNeedDetails: Boolean = false,
    @Suppress("UNUSED_PARAMETER") hasLink: Boolean = false,
) = showDialog(
    DialogParams(
        titleRes = titleRes,
        messageRes = descriptionRes,
        negativeButtonRes = R.string.core_error_retry.takeIf { isNeedDetails },
        isCancelable = isCancelable,
        onButtonClick = { which ->
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                // Only the negative button, which carries the retry label, leads here.
                onClick()
            } else {
                // Any other button value, the positive one included, runs onClose and then
                // closeCallback, in that order.
                onClose()
                closeCallback()
            }
        },
    )
)
