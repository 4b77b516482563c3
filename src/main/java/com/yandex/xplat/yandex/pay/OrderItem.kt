/*
 * Serializes one order line to a JSON map, nesting the quantity map and writing the type through
 * orderItemTypeToString.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.MapJSONItem

public class OrderItem(
    public val label: String,
    public val amount: String,
    public val type: OrderItemTypes?,
    public val quantity: OrderItemQuantity?
) {
    public fun toMapJSONItem(): MapJSONItem {
        // Type and quantity reach the IfPresent calls as null when absent.
        return MapJSONItem().putString("label", label).putString("amount", amount)
                .putStringIfPresent("type", type?.let { orderItemTypeToString(it) })
                .putIfPresent("quantity", quantity?.toMapJSONItem())

    }
}
