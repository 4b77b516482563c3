/*
 * Wraps an optional list of Attr entries so it can travel through an Android Parcel.
 */
package ru.obvera.epgunetwork.webForm

import android.os.Parcel
import android.os.Parcelable

data class Params(
    val attrs: List<Attr>?
) : Parcelable {
    // A presence flag precedes the list: 0 for null, otherwise 1, then size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Attr.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Items are written without per-item null markers and read back through Attr.CREATOR; an empty
     * list writes 1 then size 0 and reads back as an empty list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (attrs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attrs.size)
            for (attr in attrs) {
                attr.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Params> {
        override fun createFromParcel(parcel: Parcel): Params {
            return Params(parcel)
        }

        override fun newArray(size: Int): Array<Params?> {
            return arrayOfNulls(size)
        }
    }
}
