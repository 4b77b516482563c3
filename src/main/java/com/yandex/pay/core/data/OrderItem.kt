package com.yandex.pay.core.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.yandex.xplat.yandex.pay.OrderItem as XPayOrderItem

/**
 * Immutable order item.
 *
 * @param label Textual representation of the item.
 * @param amount Amount of money for the item.
 * @param type Type of the item or null if not described.
 * @param quantity Quantity of items included in purchase or null if not described.
 */
public class OrderItem(
    public val label: String,
    public val amount: Amount,
    public val type: OrderItemType? = null,
    public val quantity: OrderItemQuantity? = null,
) : Parcelable {

    @JvmSynthetic
    internal fun getXplat(): XPayOrderItem {
        return XPayOrderItem(
            type = type?.getXplat(),
            label = label,
            amount = amount.xplat,
            quantity = quantity?.getXplat(),
        )
    }

    override fun describeContents(): Int = 0

    /**
     * The write order of label, amount, type flag and name, then quantity flag and data must match
     * Creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        amount.writeToParcel(dest, flags)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The type is stored by constant name, so renaming a constant makes valueOf throw when
            // reading a name written before.
            dest.writeString(type.name)
        }
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            quantity.writeToParcel(dest, flags)
        }
    }

    public class Creator : Parcelable.Creator<OrderItem> {

        /**
         * Named arguments are evaluated in the order written, and that order matches the parcel
         * layout.
         */
        override fun createFromParcel(source: Parcel) = OrderItem(
            label = source.readString()!!,
            amount = parcelableCreator<Amount>().createFromParcel(source),
            type = if (source.readInt() == 0) null else OrderItemType.valueOf(source.readString()!!),
            quantity = if (source.readInt() == 0) null else OrderItemQuantity.CREATOR.createFromParcel(source),
        )

        override fun newArray(size: Int): Array<OrderItem?> = arrayOfNulls(size)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<OrderItem> = Creator()
    }
}
