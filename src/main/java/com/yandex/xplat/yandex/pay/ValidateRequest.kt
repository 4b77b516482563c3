/*
 * Describes the JSON POST to api/mobile/v1/validate that sends the merchant origin with the
 * payment sheet, each override supplying one part of the request to the base class.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.BaseNetworkRequest
import com.yandex.xplat.common.JsonRequestEncoding
import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.common.NetworkMethod
import com.yandex.xplat.common.RequestEncoding

open class ValidateRequest(
    val merchantOrigin: String,
    val paymentSheet: PaymentSheet
) : BaseNetworkRequest() {
    
    override fun method(): NetworkMethod {
        return NetworkMethod.post
    }
    
    override fun encoding(): RequestEncoding {
        return JsonRequestEncoding()
    }
    
    override fun params(): MapJSONItem {
        // The body has two keys, merchant_origin holding the origin string and sheet holding the
        // tree built by toJSON(true).
        return MapJSONItem()
            .putString("merchant_origin", merchantOrigin)
            .put("sheet", paymentSheet.toJSON(true))
    }
    
    override fun targetPath(): String {
        return "api/mobile/v1/validate"
    }
}
