/*
 * Builds a request for the api/check_payment path whose parameters add the purchase token to the
 * base request's parameters.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.MapJSONItem

open class CheckPaymentRequest(val purchaseToken: String): DiehardRequest() {

    override fun targetPath(): String {
        return "api/check_payment"
    }

    override fun wrappedParams(): MapJSONItem {
        // Keeps the inherited parameters and adds purchase_token to them.
        return super.wrappedParams().putString("purchase_token", this.purchaseToken)
    }

}
