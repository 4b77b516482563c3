package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A way the merchant takes payment: the card networks and auth methods it accepts, through its gateway. */
@Parcelize
class PaymentMethod(
    val authMethods: List<AuthMethod>,
    val type: PaymentMethodType,
    val gateway: Gateway,
    val allowedCardNetworks: List<CardNetwork>,
    val gatewayMerchantID: GatewayMerchantID,
) : Parcelable {

    internal val xplat: com.yandex.xplat.yandex.pay.PaymentMethod
        get() = com.yandex.xplat.yandex.pay.PaymentMethod(
            authMethods.map { it.xplat },
            type.xplat,
            gateway.value,
            allowedCardNetworks.map { it.xplat },
            gatewayMerchantID.value,
        )
}
