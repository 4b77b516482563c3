/*
 * Decodes the response to a card binding check from JSON, combining the status and status3ds
 * fields with the card id, RRN and 3ds redirect URL into one object.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem

class CheckBindingPaymentResponse(
    status: String,
    statusCode: String?,
    statusDescription: String?,
    val cardId: String,
    val rrn: String?,
    val redirectUrl: String?,
    status3ds: String?
) : DiehardStatus3dsResponse(status, statusCode, statusDescription, status3ds) {
    companion object {
        @JvmStatic
        fun fromJsonItem(item: JSONItem): Result<CheckBindingPaymentResponse> {
            return decodeJSONItem(item) { json ->
                val statusResponse = DiehardStatus3dsResponse.status3dsFromJsonItem(json).tryGetValue();
                val jsonMap = json.tryCastAsMapJSONItem();
                // The card_id is read with the try accessor and is a non-null String, unlike rrn
                // and redirect_3ds_url, whose values may be null.
                val cardId = jsonMap.tryGetString("card_id");
                val redirectUrl = jsonMap.getString("redirect_3ds_url")
                val rrn = jsonMap.getString("rrn")
                CheckBindingPaymentResponse(statusResponse.status, statusResponse.statusCode, statusResponse.statusDescription, cardId, rrn, redirectUrl, statusResponse.status3ds)
            }
        }
    }
}
