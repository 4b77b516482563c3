/*
 * Decodes a check-payment reply from JSON. The base decoder supplies the status fields, including
 * the 3-D Secure status. Two optional URLs are then read from the same map.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem

open class CheckPaymentResponse(
        status: String,
        statusCode: String?,
        statusDescription: String?,
        val redirectURL: String?,
        val paymentFormUrl: String?,
        status3ds: String?

) : DiehardStatus3dsResponse(status, statusCode, statusDescription, status3ds) {

    companion object {
        @JvmStatic
        fun fromJsonItem(item: JSONItem): Result<CheckPaymentResponse> {
            return decodeJSONItem(item) {json ->
                val baseResponse = DiehardStatus3dsResponse.status3dsFromJsonItem(json).tryGetValue()
                val mapResponse = json.tryCastAsMapJSONItem()
                // The JSON keys differ from the property names. Both URL values may be null, which
                // matches the nullable redirectURL and paymentFormUrl fields.
                val redirectURL = mapResponse.getString("redirect_3ds_url")
                val paymentFormURL = mapResponse.getString("processing_payment_form_url")
                // The argument order follows the constructor, so status3ds comes last, after the
                // two URLs.
                CheckPaymentResponse(baseResponse.status, baseResponse.statusCode, baseResponse.statusDescription, redirectURL, paymentFormURL, baseResponse.status3ds)
            }
        }
    }

}
