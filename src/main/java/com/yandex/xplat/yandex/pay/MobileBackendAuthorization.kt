/*
 * Turns an OAuth token and uid pair into an authorization value. Both empty means no
 * authorization, exactly one empty is a logged error, and both present yields the pair.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.Log
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.isStringNullOrEmpty
import com.yandex.xplat.common.resultError
import com.yandex.xplat.common.resultValue

public final class MobileBackendAuthorization(val oauthToken: String, val uid: String) {
    companion object {
        @JvmStatic
        fun fromAuthorizationPair(oauthToken: String?, uid: String?): Result<MobileBackendAuthorization?> {
            val oauthTokenIsNullOrEmpty = isStringNullOrEmpty(oauthToken)
            val uidIsNullOrEmpty = isStringNullOrEmpty(uid)
            // Null and empty strings are treated alike, so ("", null) gives a successful null
            // result rather than an error.
            if (oauthTokenIsNullOrEmpty && uidIsNullOrEmpty) {
                return resultValue(null)
            }
            // Each mismatched case logs the error message before returning it as a failed result.
            if (oauthTokenIsNullOrEmpty && !uidIsNullOrEmpty) {
                val err = MobileBackendInvalidAuthorizationError.missingOauthError()
                Log.error(err.message)
                return resultError(err)
            }
            if (!oauthTokenIsNullOrEmpty && uidIsNullOrEmpty) {
                val err = MobileBackendInvalidAuthorizationError.missingUidError()
                Log.error(err.message)
                return resultError(err)
            }
            // This line is reached only when both checks reported non-empty values.
            return resultValue(MobileBackendAuthorization(oauthToken = oauthToken!!, uid = uid!!))
        }
    }
}
