package ru.obvera.gosuslugi_core.presentation.error

import ru.obvera.core.presentation.dialog.DialogHost
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.epgunetwork.core.ErrorInfo
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.utils.ErrorUtils
import ru.obvera.gosuslugi_core.R

/**
 * Общая обработка ошибок экранов: ошибка записывается в журнал (NetworkErrorHandler) и
 * показывается диалогом. Текст: для кода ошибки из [messages] — его строка; без связи — текст о
 * связи; иначе сообщение сервера, если оно есть, или общий текст. [onClose] вызывается по кнопке
 * диалога.
 */
object ErrorHandler {

    fun handle(host: DialogHost, error: NetworkError, messages: Map<String, Int> = emptyMap(), onClose: () -> Unit = {}) {
        NetworkErrorHandler.handle(error)
        show(host, error.isNetworkError, error.errorInfo, messages, onClose)
    }

    fun handle(host: DialogHost, throwable: Throwable, messages: Map<String, Int> = emptyMap(), onClose: () -> Unit = {}) {
        NetworkErrorHandler.handle(throwable)
        show(host, ErrorUtils.isNetworkError(throwable), (throwable as? ApiErrorException)?.errorInfo, messages, onClose)
    }

    private fun show(host: DialogHost, noConnection: Boolean, info: ErrorInfo?, messages: Map<String, Int>, onClose: () -> Unit) {
        val known = info?.errorCode?.let { messages[it] }
        host.showDialog(
            DialogParams(
                titleRes = R.string.gosuslugi_core_error_title,
                messageRes = known ?: if (noConnection) R.string.gosuslugi_core_no_connection else R.string.gosuslugi_core_error_message,
                message = info?.errorMessage?.takeUnless { known != null || noConnection || it.isBlank() },
                onButtonClick = { onClose() }
            )
        )
    }
}

/** [ErrorHandler.handle] for the screen's own view model. */
fun DialogHost.handleError(error: NetworkError, messages: Map<String, Int> = emptyMap(), onClose: () -> Unit = {}) =
    ErrorHandler.handle(this, error, messages, onClose)

fun DialogHost.handleError(throwable: Throwable, messages: Map<String, Int> = emptyMap(), onClose: () -> Unit = {}) =
    ErrorHandler.handle(this, throwable, messages, onClose)
