/*
 * Decodes a backend error body into status, code, request id and an optional message.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem

internal class MobileBackendErrorResponse(
    status: String,
    code: Int,
    reqID: String,
    message: String?
) {

    val status = status
    val code = code
    val reqID = reqID
    val message = message

    companion object {
        @JvmStatic
        fun fromJsonItem(item: JSONItem): Result<MobileBackendErrorResponse> {
            return decodeJSONItem(item) {
                val item = it.tryCastAsMapJSONItem()
                val status = item.tryGetString("status")
                val code = item.tryGetInt32("code")
                val reqId = item.tryGetString("req_id")
                // message is read with getString into a nullable field, while status, code and
                // req_id go through the try getters.
                val message = item.getString("message")
                MobileBackendErrorResponse(status, code, reqId, message)
            }
        }
    }
}
