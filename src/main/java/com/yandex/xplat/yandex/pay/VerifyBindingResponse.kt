/*
 * Decodes a verify-binding response body into its purchase token.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem

open class VerifyBindingResponse(val purchaseToken: String) {
    companion object {
      
        @JvmStatic
        fun fromJsonItem(item: JSONItem): Result<VerifyBindingResponse> {
            // The lambda needs a map with a string purchase_token, and its try-calls fail on any
            // other shape, whose outcome decodeJSONItem returns as the Result.
            return decodeJSONItem<VerifyBindingResponse>(item, { json ->
                VerifyBindingResponse(
                    purchaseToken = json.tryCastAsMapJSONItem().tryGetString("purchase_token"))
            });
        }
    }
}
