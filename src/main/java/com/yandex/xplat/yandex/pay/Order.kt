/*
 * Serializes an order to a JSON map holding the id, the total as a nested map and the item maps
 * under items.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.ArrayJSONItem
import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.MapJSONItem

public class Order(
    public val id: String,
    public val total: OrderTotal,
    public val items: List<OrderItem>
) {
    public fun toMapJSONItem(): MapJSONItem {
        return MapJSONItem().putString("id", id).put("total", total.toMapJSONItem())
                .putIfPresent("items",
                        if (items.size > 0) ArrayJSONItem(items.map {
                            // An empty item list passes null to putIfPresent instead of an empty
                            // array.
                            it.toMapJSONItem() as JSONItem
                        }) else null
                )
    }

}
