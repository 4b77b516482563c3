/*
 * Parses an IsAuthorized reply. Status and code come from BaseNetworkResponse.fromJSON, and
 * flatMap then decodes the data object to build the response.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem

open class IsAuthorizedResponse(status: String, code: Int, val isAuthorized: Boolean): BaseNetworkResponse(status, code) {
    companion object {
        @JvmStatic
        fun fromJSONItem(json: JSONItem): Result<IsAuthorizedResponse> {
            return BaseNetworkResponse.fromJSON(json, "IsAuthorized").flatMap { baseResponse ->
                decodeJSONItem(json) {
                    val responseData = it.tryCastAsMapJSONItem()
                        .tryGet("data")
                        .tryCastAsMapJSONItem()

                    IsAuthorizedResponse(
                        baseResponse.status,
                        baseResponse.code,
                        responseData.tryGetBoolean("allowed")
                    )
                }
            }
        }
    }
}
