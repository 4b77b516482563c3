package ru.obvera.epgunetwork.utils

import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.result.NetworkResult
import java.io.IOException

/**
 * Questions callers ask about a failed request.
 */
object ErrorUtils {

    /** No answer came: no connection, refused, timed out. */
    fun isNetworkError(error: NetworkError): Boolean = error.isNetworkError

    /** The same for a thrown failure: an IOException somewhere in its causes. */
    fun isNetworkError(throwable: Throwable?): Boolean =
        generateSequence(throwable) { it.cause }.any { it is IOException }

    /** The session has ended or was refused (401). */
    fun isAuthError(error: NetworkError): Boolean = error.code == 401

    /** The same for a call's result: it failed because the session has ended. */
    fun isError(result: NetworkResult<*>): Boolean = result.error?.let(::isAuthError) == true

    /** Worth trying again: no answer, or a fault on the server's side. */
    fun isRetryable(error: NetworkError): Boolean = error.isNetworkError || error.code >= 500
}
