/*
 * Error for failed API calls, carrying status, code, parsed error code and call site.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.YSError

open class APIError(val status: String, val code: Int, val desc: ErrorCodes?, val callSite: String, message: String = "Unknown API Error"): YSError(message) {
    companion object {
        @JvmStatic
        fun isError(status: String, code: Int): Boolean {
            // A 2xx code with any status other than "success" still counts as an error.
            return code > 299 || code < 200 || status != "success"
        }
    }
}
