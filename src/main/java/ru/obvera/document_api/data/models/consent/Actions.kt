/*
 * Wraps an optional list of Action so the whole list can cross a Parcel. writeToParcel writes a
 * presence flag, a count and then each Action. The Parcel constructor reads them back in the same
 * order and hands each element to Action.createFromParcel.
 */
package ru.obvera.document_api.data.models.consent

import android.os.Parcel
import android.os.Parcelable

data class Actions(
    val elements: List<Action>?
) : Parcelable {
    // Layout: presence flag (0 = null), then size, then each element
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The count sets the list's capacity up front. An empty list is written as flag 1 and
            // size 0, so it comes back empty rather than null.
            val size = parcel.readInt()
            val list = ArrayList<Action>(size)
            var i = 0
            while (i != size) {
                list.add(Action.createFromParcel(parcel))
                i++
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the property to non-null inside the else
        // branch.
        val elements = elements
        if (elements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(elements.size)
            for (action in elements) {
                // Elements are written one after another with no separator, so each Action must
                // read back exactly what it wrote.
                action.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Actions> {
        override fun createFromParcel(parcel: Parcel): Actions {
            return Actions(parcel)
        }

        override fun newArray(size: Int): Array<Actions?> {
            return arrayOfNulls(size)
        }
    }
}
