/*
 * Parses a GetAllowedBins JSON reply. The shared status and code come from
 * BaseNetworkResponse.fromJSON, and flatMap then decodes the nested data object and gathers its
 * bins array as strings.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.Collections
import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem
import com.yandex.xplat.common.undefinedToNull

open class GetAllowedBinsResponse(status: String, code: Int, val bins: List<String>): BaseNetworkResponse(status, code) {
    companion object {
        @JvmStatic
        fun fromJSONItem(json: JSONItem): Result<GetAllowedBinsResponse> {
            return BaseNetworkResponse.fromJSON(json, "GetAllowedBins").flatMap { baseResponse ->
                decodeJSONItem(json) {
                    val responseData = it.tryCastAsMapJSONItem()
                        .tryGet("data")
                        .tryCastAsMapJSONItem()

                    GetAllowedBinsResponse(
                        baseResponse.status,
                        baseResponse.code,
                        Collections.mapNotNull(responseData.tryGetArray("bins")) { binJSONItem ->
                            binJSONItem.castAsStringJSONItem()?.value.undefinedToNull()
                        }
                    )
                }
            }
        }
    }
}
