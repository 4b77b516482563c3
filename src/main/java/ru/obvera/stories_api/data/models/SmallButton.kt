/*
 * Holds one small button of a slide and flattens it to an Android Parcel so it can be passed
 * between components. writeToParcel and Creator.createFromParcel must handle the same fields in
 * the same order. Each nullable Int or enum is preceded by a 1/0 presence int. The two strings
 * rely on the Parcel's own null handling.
 */
package ru.obvera.stories_api.data.models

import android.os.Parcel
import android.os.Parcelable

data class SmallButton(
    val id: Int? = null,
    val slideId: Int? = null,
    val emojiCode: String? = null,
    val redirectType: RedirectType? = null,
    val orderNumber: Int? = null,
    val key: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmallButton> = Creator()
    }

    class Creator : Parcelable.Creator<SmallButton> {
        override fun createFromParcel(parcel: Parcel): SmallButton {
            // Arguments are read in writeToParcel's order. An unknown redirect name makes valueOf
            // throw IllegalArgumentException.
            return SmallButton(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RedirectType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
             )
        }

        override fun newArray(size: Int): Array<SmallButton?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: id = 5 and slideId = null write 1, 5, then 0, then emojiCode.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            id?.let { parcel.writeInt(it) }
        }
        if (slideId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            slideId?.let { parcel.writeInt(it) }
        }
        parcel.writeString(emojiCode)
        if (redirectType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            redirectType?.name?.let { parcel.writeString(it) }
        }
        if (orderNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderNumber?.let { parcel.writeInt(it) }
        }
        parcel.writeString(key)
    }
}
