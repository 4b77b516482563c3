/*
 * Parcelable inline wrapper for a gateway string; the constructor is private, so from is the only
 * way to build one.
 */
package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class Gateway private constructor(val value: String) : Parcelable {
    companion object {
        @JvmStatic
        fun from(value: String) = Gateway(value = value)
    }
}
