/*
 * Decodes the ready-to-pay reply by first parsing the shared status and code, then reading a
 * boolean from the nested data object of the same JSON.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem

class IsReadyToPayResponse(
    status: String,
    code: Int,
    val isReadyToPay: Boolean
) : BaseNetworkResponse(status, code) {
    companion object {
        @JvmStatic
        fun fromJSONItem(json: JSONItem): Result<IsReadyToPayResponse> {
            // The flag is read only after the base parse succeeds, e.g.
            // {"data":{"is_ready_to_pay":true}} gives isReadyToPay true along with the parsed
            // status and code.
            return BaseNetworkResponse.fromJSON(json, "IsReadyToPay").flatMap { response ->
                decodeJSONItem(
                    json
                ) {
                    IsReadyToPayResponse(
                        status = response.status,
                        code = response.code,
                        isReadyToPay = it.tryCastAsMapJSONItem().tryGet("data").tryCastAsMapJSONItem().tryGetBoolean("is_ready_to_pay")
                    )
                }
            }
        }
    }
}
