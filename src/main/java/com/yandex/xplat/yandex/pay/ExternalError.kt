/*
 * Holds an error in the form exposed outside, and convert builds one from any YSError.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.YSError

open class ExternalError(
    val kind: ExternalErrorKind,
    val trigger: ExternalErrorTrigger,
    val code: Int?,
    val status: String?,
    val message: String
) {

    companion object {
        @JvmStatic
        fun convert(error: YSError): ExternalError {
            // Errors that carry their own kind and trigger convert themselves; every other YSError
            // becomes kind unknown with trigger internal_sdk and keeps only its message.
            if (error is ExternalConvertibleError) {
                return error.convertToExternalError()
            }

            return ExternalError(
                ExternalErrorKind.unknown, ExternalErrorTrigger.internal_sdk,
                null, null, error.message
            )
        }
    }

}
