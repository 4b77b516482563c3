package ru.obvera.epgunetwork.errors

import ru.obvera.epgunetwork.core.ErrorInfo

/**
 * A failed call as an exception (for Result-style callers): the HTTP code, if any, and the
 * server's error object.
 */
class ApiErrorException(val code: Int?, val errorInfo: ErrorInfo?) : Exception(errorInfo?.errorMessage) {
    val apiError: ErrorInfo?
        get() = errorInfo

    /** The server's error code, else the HTTP code, as text ("" when neither came). */
    val errorCode: String
        get() = errorInfo?.errorCode ?: code?.toString().orEmpty()

    val errorMessage: String?
        get() = errorInfo?.errorMessage
}
