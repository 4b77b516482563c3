/*
 * Parses the encrypted app id reply in two stages, first the shared base fields and then
 * data.encrypted_app_id, and the Result fails if either stage fails.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem

open class EncryptedAppIdResponse(status: String, code: Int, val encryptedAppId: String) : BaseNetworkResponse(status, code) {

    companion object {
        @JvmStatic
        fun fromJSONItem(json: JSONItem): Result<EncryptedAppIdResponse> {
            // flatMap runs the second decode only when the base parse succeeded, and carries its
            // status and code into the new response.
            return BaseNetworkResponse.fromJSON(json, "EncryptedAppID").flatMap { baseResp ->
                decodeJSONItem(json) {
                    val mapItem = it.tryCastAsMapJSONItem()
                    // data must be a map holding a string encrypted_app_id; otherwise the decode
                    // yields an error.
                    val data = mapItem.tryGet("data").tryCastAsMapJSONItem()
                    val encryptedAppId = data.tryGetString("encrypted_app_id")
                    EncryptedAppIdResponse(baseResp.status, baseResp.code, encryptedAppId)
                }
            }
        }
    }
}
