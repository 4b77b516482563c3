package ru.obvera.epgunetwork.utils

import ru.obvera.epgunetwork.errors.ApiErrorException

/**
 * Questions callers ask about a failure that a Result-style call threw.
 */
object NetworkErrorUtils {

    /** The session has ended or was refused (401), as [ErrorUtils.isError] for a call's result. */
    fun isError(error: Throwable): Boolean = (error as? ApiErrorException)?.code == 401

    /** The server could not be reached (no connection, timeout), as [ErrorUtils.isNetworkError]. */
    fun isNetworkError(error: Throwable): Boolean = ErrorUtils.isNetworkError(error)
}
