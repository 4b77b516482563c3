/*
 * Parses the common status-and-code envelope of an API response. fromJSON reads both fields and
 * asks APIError.isError whether the call failed. On failure it builds an APIError from the
 * data.message text and tags it with the caller's callSite. Runtime exceptions raised while
 * reading the JSON become a deserialization error instead.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.JSONParsingError
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.YSError
import com.yandex.xplat.common.resultError
import com.yandex.xplat.common.resultValue

open class BaseNetworkResponse(
    val status: String,
    val code: Int
) {
    companion object {
        @JvmStatic
        fun fromJSON(json: JSONItem, callSite: String): Result<BaseNetworkResponse> {
            try {
                val map = json.tryCastAsMapJSONItem()
                val status: String = map.tryGetString("status")
                val code: Int = map.tryGetInt32("code")
                if (APIError.isError(status, code)) {
                    // A missing message leaves the APIError's desc null, and a present one goes
                    // through errorCodeFromString.
                    val desc = map.tryGet("data").tryCastAsMapJSONItem().getString("message")
                    return resultError(
                        APIError(
                            status,
                            code,
                            desc?.let { str -> errorCodeFromString(str) },
                            callSite
                        )
                    )
                }
                return resultValue(BaseNetworkResponse(status, code))
            } catch (e: RuntimeException) {
                // The error wraps the whole input JSON together with the thrown exception.
                return resultError(JSONParsingError.deserializationFailed(json, e as YSError))
            }
        }
    }
}
