/*
 * Converts between the single public payment method type, Card, and the cross-platform
 * PaymentMethodTypes value, in both directions.
 */
package com.yandex.pay.core.data

import com.yandex.xplat.yandex.pay.PaymentMethodTypes

public enum class PaymentMethodType {

    Card;

    /**
     * Exhaustive over this enum, so adding a constant forces a new branch here.
     */
    internal val xplat: PaymentMethodTypes
        get() = when (this) {
            Card -> PaymentMethodTypes.card
        }

    public companion object {

        public fun from(xplat: PaymentMethodTypes): PaymentMethodType {
            @Suppress("KotlinConstantConditions")
            return when (xplat) {
                PaymentMethodTypes.card -> Card
            }
        }
    }
}
