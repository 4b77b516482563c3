/*
 * Wraps an optional list of Scope and writes it to a Parcel as a presence int, a count, and then
 * each Scope's own encoding. CREATOR reads the same sequence back, one Scope at a time.
 */
package ru.obvera.profile_api.data.models.consent

import android.os.Parcel
import android.os.Parcelable

data class Scopes(
    val elements: List<Scope>?,
) : Parcelable {
    // Presence flag, then size and the elements themselves
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // Each Scope takes a variable number of ints, so the count alone locates nothing;
            // elements must be read strictly in sequence.
            val size = parcel.readInt()
            val list = ArrayList<Scope>(size)
            repeat(size) { list.add(Scope.CREATOR.createFromParcel(parcel)) }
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
            for (scope in elements) {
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
