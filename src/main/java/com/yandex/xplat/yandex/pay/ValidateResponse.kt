/*
 * Parses the validate call's response into status and code, reusing the base parser tagged
 * Validate and rewrapping its result in this type.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result

open class ValidateResponse(status: String, code: Int) : BaseNetworkResponse(status, code) {
    companion object {
        @JvmStatic
        fun fromJSONItem(json: JSONItem): Result<ValidateResponse> {
            return BaseNetworkResponse.fromJSON(json, "Validate")
                .map { baseResponse -> ValidateResponse(baseResponse.status, baseResponse.code) }
        }
    }
}
