/*
 * Wraps an optional list of Purpose and writes it to a Parcel as a presence int, a count, and then
 * each Purpose's fields. CREATOR replays that sequence, so null and empty lists stay distinct.
 */
package ru.obvera.profile_api.data.models.consent

import android.os.Parcel
import android.os.Parcelable

data class Purposes(
    val elements: List<Purpose>?,
) : Parcelable {
    // Presence flag, then size and the elements themselves
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // An empty list was written as flag 1 and size 0, so it is read back as an empty list,
            // not null.
            val size = parcel.readInt()
            val list = ArrayList<Purpose>(size)
            repeat(size) { list.add(Purpose.CREATOR.createFromParcel(parcel)) }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the property to non-null in the else branch.
        val elements = elements
        if (elements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(elements.size)
            for (purpose in elements) {
                purpose.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Purposes> {
        override fun createFromParcel(parcel: Parcel): Purposes {
            return Purposes(parcel)
        }

        override fun newArray(size: Int): Array<Purposes?> {
            return arrayOfNulls(size)
        }
    }
}
