/*
 * Holds two optional strings for a consent purpose and makes them Parcelable through a matching
 * writeToParcel and CREATOR pair.
 */
package ru.obvera.document_api.data.models.consent

import android.os.Parcel
import android.os.Parcelable

data class Purpose(
    val sysname: String?,
    val name: String?
) : Parcelable {
    /**
     * Reads must mirror writeToParcel, sysname first and then name. Parcel fields have no names,
     * so reordering either side swaps the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sysname)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Purpose> {
        override fun createFromParcel(parcel: Parcel): Purpose {
            return Purpose(parcel)
        }

        override fun newArray(size: Int): Array<Purpose?> {
            return arrayOfNulls(size)
        }
    }
}
