package com.yandex.pay.core.utils

/**
 * Authorization exception.
 */
internal class AuthorizationException(message: String) : XPlatApiException(message)
