/*
 * Serializes a payment method to a JSON map. The auth method and card network lists become arrays
 * of strings, and the type becomes its uppercase name, all through the shared converter functions.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.ArrayJSONItem
import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.common.StringJSONItem

public class PaymentMethod(
    public val allowedAuthMethods: List<AuthMethods>,
    public val type: PaymentMethodTypes,
    public val gateway: String,
    public val allowedCardNetworks: List<CardNetworks>,
    public val gatewayMerchantId: String
) {
    public fun toMapJSONItem(): MapJSONItem {

        return MapJSONItem()
                .put("allowed_auth_methods", ArrayJSONItem(allowedAuthMethods.map {
                    StringJSONItem(authMethodToString(it)) as JSONItem
                }))
                .putString("type", paymentMethodTypeToString(type))
                .putString("gateway", gateway)
                .put("allowed_card_networks", ArrayJSONItem(allowedCardNetworks.map {
                    StringJSONItem(cardNetworkToString(it)) as JSONItem
                }))
                .putString("gateway_merchant_id", gatewayMerchantId)
    }
}
