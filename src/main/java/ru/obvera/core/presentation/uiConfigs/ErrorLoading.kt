package ru.obvera.core.presentation.uiConfigs

import androidx.annotation.StringRes
import ru.obvera.core.presentation.dialog.DialogHost
import ru.obvera.epgunetwork.error.NetworkError

/**
 * Экран не загрузился: диалог [title]/[description] с текстом ошибки [img]; «Повторить» —
 * [retryRequest], выход — [ignoreRequest].
 */
fun DialogHost.showErrorLoading(
    @StringRes title: Int, @StringRes description: Int, @StringRes buttonTitle: Int, isShowIgnore: Boolean, img: NetworkError?,
    ignoreRequest: () -> Unit, retryRequest: () -> Unit, coordinator: Any? = null, isCancelable: Boolean = true
) = showErrorDialog(title = title, description = description, error = img, onRetry = retryRequest, onBack = ignoreRequest, isCancelable = isCancelable)

/** Экран не загрузился по неизвестной причине: как [showErrorLoading], без текста ошибки. */
fun DialogHost.showErrorLoadingUndefined(
    @StringRes title: Int, @StringRes description: Int, @StringRes buttonTitle: Int, isShowIgnore: Boolean, isShowUndefined: Boolean,
    ignoreRequest: () -> Unit, retryRequest: () -> Unit, coordinator: Any? = null
) = showErrorDialog(title = title, description = description, onRetry = retryRequest, onBack = ignoreRequest)
