/*
 * Wraps an optional list of Purpose for transfer through a Parcel. writeToParcel writes a presence
 * flag, a count and each Purpose in turn. The Parcel constructor reverses that and rebuilds every
 * element through Purpose.createFromParcel.
 */
package ru.obvera.document_api.data.models.consent

import android.os.Parcel
import android.os.Parcelable

data class Purposes(
    val elements: List<Purpose>?
) : Parcelable {
    // Layout: presence flag (0 = null), then size, then each element
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size read here sets how many Purpose records the loop reads. For example, flag 1
            // followed by size 2 reads exactly two elements.
            val size = parcel.readInt()
            val list = ArrayList<Purpose>(size)
            var i = 0
            while (i != size) {
                list.add(Purpose.createFromParcel(parcel))
                i++
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy allows a smart cast, because the property itself cannot be narrowed to
        // non-null.
        val elements = elements
        if (elements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(elements.size)
            for (purpose in elements) {
                // Each Purpose writes its two strings inline, which the reading loop depends on.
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
