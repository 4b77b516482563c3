/*
 * Parcelable inline wrapper for a gateway merchant ID; the private constructor leaves from, which
 * takes any string unchecked, as the only way in.
 */
package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class GatewayMerchantID private constructor(val value: String) : Parcelable {
    companion object {
        @JvmStatic
        fun from(value: String) = GatewayMerchantID(value = value)
    }
}
