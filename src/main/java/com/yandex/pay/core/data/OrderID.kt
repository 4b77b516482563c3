/*
 * Wraps an order's string identifier and passes it through a Parcel as one string; with a private
 * constructor, it can be built only through `from` or the Creator.
 */
package com.yandex.pay.core.data

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmInline

/**
 * ID of an order.
 */
@JvmInline
public value class OrderID private constructor(val value: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    public class Creator : Parcelable.Creator<OrderID> {

        /**
         * Reads back the single string written by writeToParcel; a null string throws here rather
         * than yielding an empty ID.
         */
        override fun createFromParcel(source: Parcel): OrderID =
            OrderID(value = source.readString()!!)

        override fun newArray(size: Int): Array<OrderID?> = arrayOfNulls(size)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<OrderID> = Creator()

        @JvmStatic
        public fun from(value: String): OrderID = OrderID(value)
    }
}
