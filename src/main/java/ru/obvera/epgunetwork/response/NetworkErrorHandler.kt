package ru.obvera.epgunetwork.response

import ru.obvera.epgunetwork.error.NetworkError
import timber.log.Timber

/**
 * The shared first stop for failed requests: every error is logged under one tag, so the error
 * tree that analytics plants forwards the server-side ones to the metrics; a missing connection
 * is the device's state, not a fault, and is logged as a warning only.
 */
object NetworkErrorHandler {

    private const val TAG = "NetworkError"

    fun handle(error: NetworkError) {
        if (error.isNetworkError) {
            Timber.tag(TAG).w("No connection: %s", error.message)
        } else {
            Timber.tag(TAG).e(error.throwable, "%s", error)
        }
    }

    fun handle(throwable: Throwable) {
        Timber.tag(TAG).e(throwable)
    }
}
