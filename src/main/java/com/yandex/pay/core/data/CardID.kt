package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Value class represents string typed data of [value]: card id
 */
@Parcelize
@JvmInline
value class CardID private constructor(private val value: String) : Parcelable {

    companion object {
        /**
         * Wraps the string as is, so empty or blank ids are accepted.
         */
        fun from(value: String): CardID {
            return CardID(value = value)
        }
    }
}
