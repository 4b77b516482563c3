/*
 * Builds one error dialog from a very wide set of optional parameter names and collapses them into
 * a FormErrorAlert. The title is the first non-null of five title parameters, and the message
 * candidates from sixteen parameters are turned into strings only when the dialog is created;
 * defaultDescription is dropped whenever error or networkError is given. The retry handler is the
 * first non-null of its candidates, kept only if canRetryLoad and isRetryAvailable are true and
 * isCritical is false, and onButtonMiddleClicked counts only with hasMiddleButton. The dialog is
 * cancelable only if isCancelable, cancelable and canBeCanceled are all true, and onDialogShown
 * runs right after showDialog returns.
 */
package ru.obvera.core.presentation.uiConfigs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import ru.obvera.core.presentation.dialog.DialogConfig
import ru.obvera.core.presentation.dialog.DialogHost
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.epgunetwork.core.ErrorInfo
import ru.obvera.epgunetwork.error.NetworkError

/**
 * Диалог ошибки в тех формах вызова, что приняты в экранах профиля: тексты — id строки или строка,
 * «Повторить» — первый заданный обработчик повтора, «Назад» — первый заданный обработчик выхода.
 */
private class FormErrorAlert(
    private val title: Any?,
    private val texts: List<Any?>,
    private val isCancelable: Boolean,
    private val onRetry: (() -> Unit)?,
    private val onBack: (() -> Unit)?,
) : DialogConfig {

    /**
     * Every text candidate goes through text() and then distinct(), so the same string passed as
     * both description and message appears once, and all candidates that resolve to null collapse
     * into a single null. The title is resolved the same way and set on the dialog after it is
     * created, so it replaces whatever title the dialog had then; a null title leaves the dialog
     * as it was created.
     */
    override fun create(context: Context): AlertDialog = ErrorAlert(
        details = texts.map { text(context, it) }.distinct(),
        isCancelable = isCancelable,
        onRetry = onRetry,
        onBack = onBack,
    ).create(context).apply { text(context, title)?.let { setTitle(it) } }

    /**
     * Turns one loosely typed parameter into display text. An Int is read as a string resource
     * through getString, and a CharSequence is converted to a String. A NetworkError uses its
     * errorInfo message and falls back to its own message, an ErrorInfo gives errorMessage, and
     * any other Throwable gives message. Everything else, including null or a stray Boolean,
     * yields null. Branches are tried in order, so a value that is both a NetworkError and a
     * Throwable takes the NetworkError branch.
     */
    private fun text(context: Context, value: Any?): String? = when (value) {
        is Int -> context.getString(value)
        is CharSequence -> value.toString()
        is NetworkError -> value.errorInfo?.errorMessage ?: value.message
        is ErrorInfo -> value.errorMessage
        is Throwable -> value.message
        else -> null
    }
}

/** Диалог ошибки; параметры — см. [FormErrorAlert]. */
fun DialogHost.showErrorDialog(
    title: Any? = null, titleRes: Any? = null, errorTitle: Any? = null, errorTitleResource: Any? = null,
    toolbarTitle: Any? = null, feature: Any? = null,
    description: Any? = null, descriptionRes: Any? = null, text: Any? = null, message: Any? = null,
    messageRes: Any? = null, messageResId: Any? = null, bodyRes: Any? = null, errorDescription: Any? = null,
    defaultDescription: Any? = null, errorMessageResource: Any? = null, attachmentInfo: Any? = null,
    error: Any? = null, errorInfo: Any? = null, networkError: Any? = null, throwable: Any? = null,
    buttonText: Any? = null, buttonName: Any? = null, actionTitle: Any? = null, positiveBtnText: Any? = null,
    textCloseButton: Any? = null, errorActionTextResource: Any? = null, rightButtonText: Any? = null,
    noCallLocalizedDescription: Boolean = false, isRetryAvailable: Boolean = true,
    isCancelable: Boolean = true, cancelable: Boolean = true, canBeCanceled: Boolean = true, withCancel: Boolean = true,
    hasMiddleButton: Boolean = false, isNeedSupport: Boolean = false, isCritical: Boolean = false,
    needHideErrorCode: Boolean = false, canRetryLoad: Boolean = true, throws: Any? = null,
    onRetry: (() -> Unit)? = null, retryAction: (() -> Unit)? = null, tryAgain: (() -> Unit)? = null,
    onRetryAction: (() -> Unit)? = null, callbackTryAgain: (() -> Unit)? = null, onRetryClick: (() -> Unit)? = null,
    onSecondaryButtonClick: (() -> Unit)? = null, onButtonMiddleClicked: (() -> Unit)? = null,
    negativeCallback: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null, closeAction: (() -> Unit)? = null, onDismiss: (() -> Unit)? = null,
    callbackClose: (() -> Unit)? = null, onBackClick: (() -> Unit)? = null, onLeftButtonClicked: (() -> Unit)? = null,
    onPrimaryButtonClick: (() -> Unit)? = null, positiveCallback: (() -> Unit)? = null, onAction: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null, onLinkAction: (() -> Unit)? = null, internalErrorHandler: (() -> Unit)? = null,
    leftButtonCallback: (() -> Unit)? = null, rightButtonCallback: (() -> Unit)? = null, cancelCallback: (() -> Unit)? = null,
    coordinator: Any? = null, callbacks: Any? = null, callback: Any? = null, errorDialogCallbacks: Any? = null,
    flowNavigation: Any? = null, positiveText: Any? = null, showExternalLinkOnPositive: Boolean = false,
    showExternalLinkOnNegative: Boolean = false, onPositiveClick: (() -> Unit)? = null, onNegativeClick: (() -> Unit)? = null,
    onDialogShown: (() -> Unit)? = null,
) = showDialog(
    FormErrorAlert(
        title = listOf(title, titleRes, errorTitle, errorTitleResource, toolbarTitle).firstOrNull { it != null },
        texts = listOf(
            description, descriptionRes, text, message, messageRes, messageResId, bodyRes, errorDescription,
            defaultDescription.takeIf { error == null && networkError == null }, errorMessageResource,
            feature, attachmentInfo, error, errorInfo, networkError, throwable
        ),
        isCancelable = isCancelable && cancelable && canBeCanceled,
        onRetry = listOf(onRetry, retryAction, tryAgain, onRetryAction, callbackTryAgain, onRetryClick,
            onSecondaryButtonClick, onButtonMiddleClicked.takeIf { hasMiddleButton }, negativeCallback, leftButtonCallback, onNegativeClick)
            .firstOrNull { it != null }?.takeIf { canRetryLoad && isRetryAvailable && !isCritical },
        onBack = listOf(onBack, closeAction, onDismiss, callbackClose, onBackClick, onLeftButtonClicked,
            onPrimaryButtonClick, positiveCallback, onAction, onCancel, internalErrorHandler, rightButtonCallback, cancelCallback, onPositiveClick).firstOrNull { it != null },
    )
).also { onDialogShown?.invoke() }

/** Диалог ошибки с текстом [message] (например, сообщением исключения). */
fun DialogHost.showError(message: String) = showErrorDialog(text = message)
