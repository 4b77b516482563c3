/*
 * Holds a name/value string pair that can travel through an Android Parcel, read back in the same
 * order it is written.
 */
package ru.obvera.epgunetwork.webForm

import android.os.Parcel
import android.os.Parcelable

data class Attr(
    val name: String?,
    val value: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Order must match the Parcel constructor: name first, then value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attr> {
        override fun createFromParcel(parcel: Parcel): Attr {
            return Attr(parcel)
        }

        override fun newArray(size: Int): Array<Attr?> {
            return arrayOfNulls(size)
        }
    }
}
