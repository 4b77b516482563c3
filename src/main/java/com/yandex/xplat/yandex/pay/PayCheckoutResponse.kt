/*
 * Parses a checkout reply in two passes over the same JSON. BaseNetworkResponse.fromJSON reads
 * status and code. Its result is flatMapped into a decode that reads the payment token and the
 * payment method details from the data object.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem

public class PayCheckoutResponse(
    status: String,
    code: Int,
    public val paymentToken: String,
    public val paymentMethodType: PaymentMethodTypes,
    public val paymentMethodCardLastDigits: String?,
    public val paymentCardNetwork: CardNetworks?
) : BaseNetworkResponse(status, code) {

    public companion object {
        @JvmStatic
        public fun fromJSONItem(json: JSONItem): Result<PayCheckoutResponse> {
            return BaseNetworkResponse.fromJSON(json, "Checkout").flatMap { base ->
                decodeJSONItem(json) { json ->
                    val data = json.tryCastAsMapJSONItem()
                            .tryGet("data").tryCastAsMapJSONItem()
                    val paymentToken = data.tryGetString("payment_token")
                    val paymentMethodInfo = data.tryGet("payment_method_info").tryCastAsMapJSONItem()
                    // The !! turns an unrecognised type string, for which
                    // paymentMethodTypeFromString returns null, into an exception inside the
                    // decode block.
                    val type = paymentMethodTypeFromString(paymentMethodInfo.tryGetString("type"))!!
                    // The card fields use getString, whose nullable result leaves them null when
                    // they are absent.
                    val cardLast4 = paymentMethodInfo.getString("card_last4")
                    val cardNetwork = paymentMethodInfo.getString("card_network")
                                ?.let { cardNetworkFromString(it) }
                    PayCheckoutResponse(base.status, base.code, paymentToken, type, cardLast4,
                            cardNetwork)
                }
            }
        }
    }
}
