/*
 * Turns an encrypted card reply into a Result. A non-map body, an error object, a missing result
 * map or a missing encrypted_card each give an error; otherwise it gives a response with status
 * success and code 200. The error check runs before the result check, so a body holding both
 * reports the error.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.YSError
import com.yandex.xplat.common.resultError
import com.yandex.xplat.common.resultValue
import com.yandex.xplat.common.undefinedToNull

open class EncryptedCardResponse(status: String, code: Int, val id: String, val encryptedCard: String) : BaseNetworkResponse(status, code) {

    companion object {
        @JvmStatic
        fun fromJSONItem(json: JSONItem): Result<EncryptedCardResponse> {
            val body = json.castAsMapJSONItem()
                ?: return resultError(YSError("Incorrect format of message: not a map"))
            // id falls back to an empty string when absent, so it never blocks success.
            val id = body.getStringOrDefault("id", "")
            val errorItem = body.get("error")

            val error = undefinedToNull(errorItem?.castAsMapJSONItem())
            if (error != null) {
                // An error object with no code or message becomes an APIError with code 500 and
                // message Unknown.
                val code = error.getInt32OrDefault("code", 500)
                val message = error.getStringOrDefault("message", "Unknown")
                return resultError(APIError(message, code, null, "EncryptedCard"))
            }

            val result = undefinedToNull(body.get("result")?.castAsMapJSONItem())
                ?: return resultError(YSError("Incorrect format of successful message: no result"))
            val encryptedCard = result.getString("encrypted_card")
                ?: return resultError(YSError("Incorrect format of successful message: no encrypted_card"))
            // status and code are fixed here, not read from the body.
            return resultValue(EncryptedCardResponse("success", 200, id, encryptedCard))
        }
    }
}
