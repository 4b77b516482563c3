/*
 * Base exception for XPlat API errors; from turns a YSError into an AuthorizationException or a
 * plain instance, keeping only its message.
 */
package com.yandex.pay.core.utils

import com.yandex.xplat.common.YSError

/**
 * Base class for XPlat api exceptions.
 */
open class XPlatApiException(message: String) : Exception(message) {
    companion object {
        fun from(error: YSError): XPlatApiException {
            return if (error.isAuthorizationError()) AuthorizationException(error.message)
            else XPlatApiException(error.message)
        }
    }
}
