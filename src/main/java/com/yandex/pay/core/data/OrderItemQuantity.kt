/*
 * Holds an item's count and optional label, turns them into the cross-platform quantity type, and
 * passes them through a Parcel as an int followed by a nullable string.
 */
package com.yandex.pay.core.data

import android.os.Parcel
import android.os.Parcelable
import com.yandex.xplat.yandex.pay.OrderItemQuantity as XPayOrderItemQuantity

/**
 * Details of item quantity.
 *
 * @param count Quantity of items.
 * @param label An optional textual representation of quantity.
 */
public class OrderItemQuantity(
    public val count: Int,
    public val label: String? = null,
) : Parcelable {

    @JvmSynthetic
    internal fun getXplat(): XPayOrderItemQuantity {
        // The cross-platform type takes the count as text, so a count of 3 becomes "3".
        return XPayOrderItemQuantity(
            count = count.toString(),
            label = label,
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeString(label)
    }

    public class Creator : Parcelable.Creator<OrderItemQuantity> {

        /**
         * Reads the fields in the order writeToParcel wrote them, so changing the order on only
         * one side would misread the parcel.
         */
        override fun createFromParcel(source: Parcel) = OrderItemQuantity(
            count = source.readInt(),
            label = source.readString(),
        )

        override fun newArray(size: Int): Array<OrderItemQuantity?> = arrayOfNulls(size)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<OrderItemQuantity> = Creator()
    }
}
