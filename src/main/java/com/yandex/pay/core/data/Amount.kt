package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Value class represents string typed data of [value]: Amount
 */
@Parcelize
@JvmInline
value class Amount private constructor(private val value: String) : Parcelable {

    /**
     * Gives back the exact string passed to from; nothing is parsed or checked.
     */
    internal val xplat: String
        get() = value

    companion object {
        @JvmStatic
        fun from(value: String): Amount {
            return Amount(value = value)
        }
    }
}
