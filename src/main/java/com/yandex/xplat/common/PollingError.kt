/*
 * Represents a polling failure, passing only a message to YSError.
 */
package com.yandex.xplat.common

open class PollingError(message: String) : YSError(message)
