/*
 * ErrorAlert is the single DialogConfig behind every error helper here. Each helper and each
 * ErrorDialogs method maps its parameters onto a title resource, a message resource, detail lines
 * and two optional callbacks, then publishes the alert through showDialog. Server text comes from
 * NetworkError.text, which is errorInfo.errorMessage and falls back to message. Which buttons
 * appear depends only on which callbacks are non-null. Most helpers pass default {} lambdas rather
 * than null, so both buttons usually appear even when a callback does nothing.
 */
package ru.obvera.core.presentation.uiConfigs

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import ru.obvera.core.R
import ru.obvera.core.presentation.dialog.DialogConfig
import ru.obvera.core.presentation.dialog.DialogHost
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.epgunetwork.error.NetworkError

/**
 * Диалог ошибки загрузки: заголовок, текст и строки [details] (название раздела, сообщение
 * сервера); «Повторить» вызывает [onRetry], «Назад» — [onBack]. Кнопки без обработчика нет.
 * Параметры coordinator/callbacks вариантов ниже — координатор экрана, показывающего диалог.
 */
class ErrorAlert(
    @StringRes val titleRes: Int? = null,
    @StringRes val messageRes: Int? = null,
    val details: List<String?> = emptyList(),
    val isCancelable: Boolean = true,
    val onRetry: (() -> Unit)? = null,
    val onBack: (() -> Unit)? = null,
) : DialogConfig {

    /**
     * Runs when the screen creates the dialog, so string resources are resolved with the screen's
     * context.
     */
    override fun create(context: Context): AlertDialog = AlertDialog.Builder(context).apply {
        // Only a resource title is supported, and helpers that take string titles pass them as
        // detail lines instead. The message is the resolved messageRes followed by the non-blank
        // details, joined by newlines. For example, "Failed to load" with details [null,
        // "Timeout"] gives "Failed to load\nTimeout". When both are empty no message is set.
        titleRes?.let { setTitle(it) }
        (listOfNotNull(messageRes?.let { context.getString(it) }) + details.filterNot { it.isNullOrBlank() })
            .takeIf { it.isNotEmpty() }?.let { setMessage(it.joinToString("\n")) }
        // When a retry callback exists it always takes the positive slot.
        onRetry?.let { retry -> setPositiveButton(R.string.error_dialog_try_again) { _, _ -> retry() } }
        // Back is positive when there is no retry and negative otherwise; onRetry null with onBack
        // set gives a single Back button.
        onBack?.let { back ->
            if (onRetry == null) setPositiveButton(R.string.error_dialog_back) { _, _ -> back() }
            else setNegativeButton(R.string.error_dialog_back) { _, _ -> back() }
        }
        // With neither callback a plain OK button that only dismisses is added, so the alert
        // always has a button.
        if (onRetry == null && onBack == null) setPositiveButton(android.R.string.ok, null)
        // Cancelling with the back key or an outside touch dismisses the dialog without calling
        // onRetry or onBack. With isCancelable false only the buttons close it.
        setCancelable(isCancelable)
    }.create()
}

/** Текст ошибки сервера, если он пришёл. */
private val NetworkError.text: String?
    get() = errorInfo?.errorMessage ?: message

/** Положительная кнопка уводит с экрана, отрицательная повторяет действие. */
fun DialogHost.showErrorDialog(
    @StringRes messageRes: Int? = null,
    hasPositiveButton: Boolean,
    hasNegativeButton: Boolean,
    onPositiveClicked: () -> Unit = {},
    onNegativeClicked: () -> Unit = {},
    @Suppress("UNUSED_PARAMETER") callbacks: Any? = null,
) = showDialog(
    ErrorAlert(
        messageRes = messageRes,
        onBack = onPositiveClicked.takeIf { hasPositiveButton },
        onRetry = onNegativeClicked.takeIf { hasNegativeButton },
    )
)

/** Ошибка экрана с заголовком [toolbarText]. */
fun DialogHost.showErrorDialog(
    @StringRes description: Int,
    @StringRes toolbarText: Int? = null,
    isCancelable: Boolean = true,
    onCloseCallback: () -> Unit = {},
    onTryAgainCallback: () -> Unit = {},
    @Suppress("UNUSED_PARAMETER") coordinator: Any? = null,
) = showDialog(ErrorAlert(toolbarText, description, emptyList(), isCancelable, onTryAgainCallback, onCloseCallback))

/** То же с текстом ошибки сервера [error]. */
fun DialogHost.showErrorDialogWithServiceInfo(
    @StringRes description: Int,
    @StringRes toolbarText: Int? = null,
    isCancelable: Boolean = true,
    error: NetworkError,
    onCloseCallback: () -> Unit = {},
    onActionCallback: () -> Unit = {},
    @Suppress("UNUSED_PARAMETER") coordinator: Any? = null,
) = showDialog(ErrorAlert(toolbarText, description, listOf(error.text), isCancelable, onActionCallback, onCloseCallback))

/** Ошибка раздела [params] с текстом ошибки сервера [errorData]. */
fun DialogHost.showErrorDialogSimpleWithCauseCodeApiError(
    actionCallback: () -> Unit = {},
    closeCallback: () -> Unit = {},
    @StringRes messageName: Int,
    params: String? = null,
    isCancelable: Boolean = true,
    errorData: NetworkError,
    @Suppress("UNUSED_PARAMETER") coordinator: Any? = null,
) = showDialog(ErrorAlert(null, messageName, listOf(params, errorData.text), isCancelable, actionCallback, closeCallback))

/** Ошибка раздела [params] без подробностей. */
fun DialogHost.showErrorDialogSimpleWithCause(
    actionCallback: () -> Unit = {},
    closeCallback: () -> Unit = {},
    @StringRes messageName: Int,
    params: String? = null,
    isCancelable: Boolean = true,
    @Suppress("UNUSED_PARAMETER") coordinator: Any? = null,
) = showDialog(ErrorAlert(null, messageName, listOf(params), isCancelable, actionCallback, closeCallback))

/**
 * Ошибка с причиной [reasons]: [mainCallback] — «Назад», [additionalCallback] — «Повторить»
 * (при [isTerminal] повтора нет).
 */
fun DialogHost.showError(
    @StringRes title: Int? = null,
    titleArgs: String? = null,
    @StringRes description: Int? = null,
    descriptionArgs: String? = null,
    isTerminal: Boolean = false,
    reasons: NetworkError? = null,
    mainCallback: () -> Unit = {},
    additionalCallback: () -> Unit = {},
    @Suppress("UNUSED_PARAMETER") callbacks: Any? = null,
) = showDialog(
    ErrorAlert(
        title, description, listOf(titleArgs, descriptionArgs, reasons?.text), true,
        additionalCallback.takeUnless { isTerminal }, mainCallback
    )
)

/** Ошибка сети [error]; при [isRetryAvailable] отрицательная кнопка повторяет действие. */
fun DialogHost.showNetworkErrorDialog(
    @StringRes messageRes: Int? = null,
    @Suppress("UNUSED_PARAMETER") isCustomError: Boolean = false,
    error: NetworkError,
    onPositiveClicked: () -> Unit = {},
    onNegativeClicked: () -> Unit = {},
    @Suppress("UNUSED_PARAMETER") callbacks: Any? = null,
    isRetryAvailable: Boolean = true,
) = showDialog(ErrorAlert(null, messageRes, listOf(error.text), true, onNegativeClicked.takeIf { isRetryAvailable }, onPositiveClicked))

/**
 * Диалоги ошибок экрана [host]: «Назад» — [onBackClicked], «Повторить» — [onClicked].
 */
object ErrorDialogs {
    /** Ошибка раздела [toolbarTitleRes]: «Назад» — [onBackFunction], «Повторить» — [onRepeatFunction]. */
    fun showCommonErrorDialog(
        host: DialogHost,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
        @StringRes toolbarTitleRes: Int? = null,
        isCancelable: Boolean = true,
        onBackFunction: () -> Unit = {},
        onRepeatFunction: () -> Unit = {},
        @Suppress("UNUSED_PARAMETER") dialogsCallback: Any? = null,
    ) = host.showErrorDialog(
        title = titleRes, description = descriptionRes, feature = toolbarTitleRes, isCancelable = isCancelable,
        onBack = onBackFunction, onRetry = onRepeatFunction
    )

    // message wins over description, and subtitle and the server text become detail lines. Because
    // onClicked defaults to a non-null lambda, Retry and Back both always appear.
    fun showError(
        host: DialogHost,
        @StringRes message: Int? = null,
        @StringRes description: Int? = null,
        subtitle: String? = null,
        isCancelable: Boolean = true,
        error: NetworkError? = null,
        onBackClicked: () -> Unit = {},
        onClicked: () -> Unit = {},
        @Suppress("UNUSED_PARAMETER") coordinator: Any? = null,
    ) = host.showDialog(ErrorAlert(null, message ?: description, listOf(subtitle, error?.text), isCancelable, onClicked, onBackClicked))

    /** Ошибка [resId] с текстом [messageId]: «Назад» — [closeListener], «Повторить» — [retryListener] (при [isRepeatEnabled]). */
    fun showError(
        viewModel: DialogHost,
        @StringRes resId: Int,
        @StringRes messageId: Int,
        @Suppress("UNUSED_PARAMETER") @StringRes titleId: Int? = null,
        isCancelable: Boolean = true,
        isRepeatEnabled: Boolean = true,
        closeListener: () -> Unit = {},
        retryListener: () -> Unit = {},
        @Suppress("UNUSED_PARAMETER") paymentCoordinator: Any? = null,
        @Suppress("UNUSED_PARAMETER") plugHorizontalPadding: Int = 0,
    ) = viewModel.showDialog(ErrorAlert(resId, messageId, emptyList(), isCancelable, retryListener.takeIf { isRepeatEnabled }, closeListener))

    /** То же для ошибки сети [contextMessage]: её текст под сообщением. */
    fun showNetworkError(
        viewModel: DialogHost,
        @StringRes resId: Int? = null,
        @StringRes messageId: Int? = null,
        @Suppress("UNUSED_PARAMETER") @StringRes titleId: Int? = null,
        isCancelable: Boolean = true,
        contextMessage: NetworkError,
        closeListener: () -> Unit = {},
        retryListener: () -> Unit = {},
        @Suppress("UNUSED_PARAMETER") paymentCoordinator: Any? = null,
        @Suppress("UNUSED_PARAMETER") startOverNowButton: Boolean = false,
        @Suppress("UNUSED_PARAMETER") plugHorizontalPadding: Int = 0,
    ) = viewModel.showDialog(ErrorAlert(resId, messageId, listOf(contextMessage.text), isCancelable, retryListener, closeListener))

    /** Ошибка [titlePrimary] с текстом [subTitle] и ошибкой сети [networkError]: «Повторить» — [action], «Назад» — [closeAction]. */
    fun showErrorDialog(
        modelScope: DialogHost,
        @StringRes titlePrimary: Int,
        @Suppress("UNUSED_PARAMETER") @StringRes titleSecondary: Int? = null,
        networkError: NetworkError? = null,
        @StringRes subTitle: Int? = null,
        @Suppress("UNUSED_PARAMETER") displaySupportButton: Boolean = true,
        closeAction: () -> Unit = {},
        action: () -> Unit = {},
        @Suppress("UNUSED_PARAMETER") paymentNavApi: Any? = null,
        @Suppress("UNUSED_PARAMETER") isAddCardScreen: Boolean = false,
        @Suppress("UNUSED_PARAMETER") subTitleMarginTop: Int = 0,
    ) = modelScope.showDialog(ErrorAlert(titlePrimary, subTitle, listOf(networkError?.text), true, action, closeAction))
}
