/*
 * A YSError carrying a kind, a trigger and an optional code and status, which
 * convertToExternalError copies together with its message into an ExternalError.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.YSError

open class ExternalConvertibleError(
    val kind: ExternalErrorKind,
    val trigger: ExternalErrorTrigger,
    val code: Int? = null,
    val status: String? = null,
    message: String
) : YSError(message) {

    open fun convertToExternalError(): ExternalError {
        return ExternalError(kind, trigger, code, status, message)
    }
}
