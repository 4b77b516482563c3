package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.ArrayJSONItem
import com.yandex.xplat.common.MapJSONItem

/** What a checkout pays: the merchant, the order, the currency and country, and the payment methods it accepts. */
class PaymentSheet(
    val merchant: Merchant,
    val order: Order,
    val currencyCode: CurrencyCodes,
    val countryCode: CountryCodes,
    val paymentMethods: List<PaymentMethod>,
) {
    /** With [includeItems] false the order goes without its items. */
    fun toJSON(includeItems: Boolean): MapJSONItem {
        val order = if (includeItems) order else Order(order.id, order.total, emptyList())
        return MapJSONItem()
            .put("merchant", merchant.toMapJSONItem())
            .put("order", order.toMapJSONItem())
            .putString("currency_code", currencyCode.toString().uppercase())
            .putString("country_code", countryCode.toString().uppercase())
            .put("payment_methods", ArrayJSONItem(paymentMethods.map { it.toMapJSONItem() }))
    }
}
