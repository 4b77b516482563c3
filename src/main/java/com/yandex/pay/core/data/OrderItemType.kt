package com.yandex.pay.core.data

import com.yandex.xplat.yandex.pay.OrderItemTypes

/**
 * Type of order item.
 */
public enum class OrderItemType {

    /**
     * Pickup of purchase by customer.
     */
    Pickup,

    /**
     * Shipping to customer's destination.
     */
    Shipping,

    /**
     * Discount for purchase.
     */
    Discount,

    /**
     * Promo code for purchase.
     */
    Promocode;

    @JvmSynthetic
    internal fun getXplat(): OrderItemTypes = when (this) {
        Pickup -> OrderItemTypes.Pickup
        Shipping -> OrderItemTypes.Shipping
        Discount -> OrderItemTypes.Discount
        Promocode -> OrderItemTypes.Promocode
    }
}
