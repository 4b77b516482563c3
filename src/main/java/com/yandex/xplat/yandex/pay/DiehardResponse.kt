/*
 * Decodes a JSON map into a DiehardResponse, and any decode failure comes back inside the Result
 * rather than being thrown.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem

open class DiehardResponse(
    val status: String,
    val statusCode: String?,
    val statusDescription: String?
) {
    companion object {
        @JvmStatic
        fun baseFromJsonItem(item: JSONItem): Result<DiehardResponse> {
            return decodeJSONItem(item) {
                val map = it.tryCastAsMapJSONItem()
                // status is a non-null String, so it must be present as a string; status_code and
                // status_desc may come back null.
                DiehardResponse(map.tryGetString("status"), map.getString("status_code"), map.getString("status_desc"))
            }
        }
    }
}
