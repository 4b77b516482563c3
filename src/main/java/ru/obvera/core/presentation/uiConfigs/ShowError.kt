package ru.obvera.core.presentation.uiConfigs

import androidx.annotation.StringRes
import ru.obvera.core.presentation.dialog.DialogHost

/** Диалог ошибки с текстом [message] у [host]. */
fun showError(host: DialogHost, @StringRes message: Int) = ErrorDialogs.showError(host, message)
