/*
 * Serializes an item quantity to a JSON map, where count is a string and label is optional.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.MapJSONItem

public class OrderItemQuantity(
    public val count: String,
    public val label: String?
) {
    public fun toMapJSONItem(): MapJSONItem {
        return MapJSONItem().putString("count", count).putStringIfPresent("label", label)
    }

}
