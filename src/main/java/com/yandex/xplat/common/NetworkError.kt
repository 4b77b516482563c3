/*
 * Defines the network failure cases: transport errors, an empty payload, and an unexpected
 * response code.
 */
package com.yandex.xplat.common

import java.io.IOException

sealed class NetworkError(
    message: String,
    platformError: Throwable? = null
) : YSError(message, platformError) {

    /**
     * The IOException is kept as reason, but null is passed to the base as the platform error.
     */
    class NetworkErrorTransportFailure(message: String, val reason: IOException) : NetworkError(message, null)
    object NetworkErrorNoData : NetworkError("No payload in network response", null)
    class NetworkErrorBadCode(val code: Int) : NetworkError("Server responded with code $code", null)
}
