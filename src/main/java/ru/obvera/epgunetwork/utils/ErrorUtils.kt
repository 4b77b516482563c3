package ru.obvera.epgunetwork.utils

import ru.obvera.epgunetwork.error.NetworkError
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

    /** Worth trying again: no answer, or a fault on the server's side. */
    fun isRetryable(error: NetworkError): Boolean = error.isNetworkError || error.code >= 500
}
