/*
 * Parcelable inline wrapper for a merchant ID string; from, static for Java callers, accepts any
 * value unchecked.
 */
package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class MerchantID private constructor(val value: String): Parcelable {
    companion object {
        @JvmStatic
        fun from(value: String) = MerchantID(value = value)
    }
}
