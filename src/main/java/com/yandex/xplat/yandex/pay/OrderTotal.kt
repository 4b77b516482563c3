/*
 * Serializes an order total to a JSON map, where amount is a string and label is optional.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.MapJSONItem

public class OrderTotal(
    public val amount: String,
    public val label: String?
) {
    public fun toMapJSONItem(): MapJSONItem {
        return MapJSONItem().putString("amount", amount).putStringIfPresent("label", label)
    }
}
