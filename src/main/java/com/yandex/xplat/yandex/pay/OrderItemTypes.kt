/*
 * Converts order item types to and from their uppercase wire strings.
 */
package com.yandex.xplat.yandex.pay

public fun orderItemTypeFromString(value: String): OrderItemTypes? {
    // Matching ignores case, so "pickup" becomes PICKUP and maps to Pickup, and unknown text
    // returns null instead of throwing.
    return when (value.uppercase()) {
        "DISCOUNT" -> OrderItemTypes.Discount
        "PICKUP" -> OrderItemTypes.Pickup
        "PROMOCODE" -> OrderItemTypes.Promocode
        "SHIPPING" -> OrderItemTypes.Shipping
        else -> null
    }
}

public fun orderItemTypeToString(value: OrderItemTypes): String {
    return when (value) {
        OrderItemTypes.Discount -> "DISCOUNT"
        OrderItemTypes.Pickup -> "PICKUP"
        OrderItemTypes.Promocode -> "PROMOCODE"
        OrderItemTypes.Shipping -> "SHIPPING"
    }
}
