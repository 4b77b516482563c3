/*
 * Error type for the transport layer. The constructor is private, so the four factories are the
 * only way to build one. Each factory fixes the TransportErrorCodes value, for example
 * payloadError always uses noPayload, so callers pick the kind by method.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.YSError

class TransportError private constructor(
    val code: TransportErrorCodes,
    message: String,
    val underlyingError: YSError? = null) : YSError(message) {

    companion object {
        @JvmStatic
        fun badStatusCode(message: String): TransportError {
            return TransportError(TransportErrorCodes.badStatusCode, message)
        }

        @JvmStatic
        fun dataFormatError(message: String): TransportError {
            return TransportError(TransportErrorCodes.dataFormatError, message)
        }

        @JvmStatic
        fun payloadError(message: String): TransportError {
            return TransportError(TransportErrorCodes.noPayload, message)
        }

        /**
         * This is the only factory that keeps an inner YSError in underlyingError; the other three
         * leave it null.
         */
        @JvmStatic
        fun serializationError(message: String, inner: YSError?): TransportError {
            return TransportError(TransportErrorCodes.jsonSerializationError, message, inner)
        }
    }
}
