package com.yandex.pay.core.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.yandex.xplat.yandex.pay.OrderTotal
import com.yandex.xplat.yandex.pay.Order as XPayOrder

/**
 * Immutable order.
 *
 * @param id The ID of the order.
 * @param amount Total amount of the order.
 * @param label Total amount label.
 * @param items Either items included in the order or `null` if no information about them is available.
 */
public class Order(
    public val id: OrderID,
    public val amount: Amount,
    public val label: String? = null,
    public val items: List<OrderItem>? = null,
) : Parcelable {

    /**
     * Null items become an empty list, so the resulting order no longer distinguishes "no item
     * information" from "no items".
     */
    @JvmSynthetic
    internal fun getXplat(): XPayOrder {
        val orderTotal = OrderTotal(label = label, amount = amount.xplat)
        return XPayOrder(
            id = id.value,
            total = orderTotal,
            items = items?.map { it.getXplat() }?.toMutableList() ?: mutableListOf(),
        )
    }

    override fun describeContents(): Int = 0

    /**
     * The write order of id, amount, label, then the items block must match the read order in
     * Creator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        amount.writeToParcel(dest, flags)
        dest.writeString(label)
        if (items == null) {
            dest.writeInt(0)
        } else {
            // An empty list still writes flag 1 and size 0, so it reads back as an empty list
            // rather than null.
            dest.writeInt(1)
            dest.writeInt(items.count())
            items.forEach { it.writeToParcel(dest, flags) }
        }
    }

    public class Creator : Parcelable.Creator<Order> {

        override fun createFromParcel(source: Parcel): Order = Order(
            id = OrderID.CREATOR.createFromParcel(source),
            amount = parcelableCreator<Amount>().createFromParcel(source),
            label = source.readString(),
            // A zero flag marks a missing list, otherwise the size and the items follow
            items = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                // The list is presized with the count read back from the parcel.
                ArrayList<OrderItem>(size).apply {
                    repeat(times = size) { add(OrderItem.CREATOR.createFromParcel(source)) }
                }
            },
        )

        override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<Order> = Creator()
    }
}
