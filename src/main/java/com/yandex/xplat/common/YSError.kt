/*
 * A RuntimeException that requires a message and takes an optional cause.
 */
package com.yandex.xplat.common

open class YSError(override val message: String, cause: Throwable? = null) : RuntimeException(message, cause)
