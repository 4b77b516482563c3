/*
 * Wraps an optional list of Scope so it can travel through a Parcel. writeToParcel writes a
 * presence flag, a count and each Scope in turn. The Parcel constructor reads the same sequence
 * back and rebuilds each element through Scope.createFromParcel.
 */
package ru.obvera.document_api.data.models.consent

import android.os.Parcel
import android.os.Parcelable

data class Scopes(
    val elements: List<Scope>?
) : Parcelable {
    // Layout: presence flag (0 = null), then size, then each element
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // The count sets the capacity up front, and the loop stops after exactly that many
            // Scope records.
            val list = ArrayList<Scope>(size)
            var i = 0
            while (i != size) {
                list.add(Scope.createFromParcel(parcel))
                i++
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val elements = elements
        if (elements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(elements.size)
            for (scope in elements) {
                // Each Scope writes a variable number of ints, one or two for required, so every
                // element must be read back in full before the next one.
                scope.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Scopes> {
        override fun createFromParcel(parcel: Parcel): Scopes {
            return Scopes(parcel)
        }

        override fun newArray(size: Int): Array<Scopes?> {
            return arrayOfNulls(size)
        }
    }
}
