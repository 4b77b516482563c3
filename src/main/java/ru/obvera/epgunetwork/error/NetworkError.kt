package ru.obvera.epgunetwork.error

import ru.obvera.epgunetwork.core.ErrorInfo

/**
 * Why a request failed: the HTTP code (or NO_CONNECTION / PARSE_ERROR when no usable answer
 * came), a text, the server's error object when the body held one, and the cause if thrown.
 */
open class NetworkError(
    val code: Int,
    val message: String?,
    val errorInfo: ErrorInfo? = null,
    val throwable: Throwable? = null
) {

    /**
     * The server could not be reached: no connection, refused, timed out.
     */
    val isNetworkError: Boolean
        get() = code == NO_CONNECTION

    /** The server failed (5xx): the screen gives way to the critical-error screen. */
    class Critical(code: Int, message: String?, errorInfo: ErrorInfo? = null) : NetworkError(code, message, errorInfo)

    override fun toString(): String = "NetworkError(code=$code, message=$message, errorCode=${errorInfo?.errorCode})"

    companion object {
        const val NO_CONNECTION = -1
        const val PARSE_ERROR = -2
    }
}
