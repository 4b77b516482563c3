/*
 * Holds three optional strings describing a consent action and makes them Parcelable, so
 * writeToParcel and CREATOR form a matching write and read pair.
 */
package ru.obvera.document_api.data.models.consent

import android.os.Parcel
import android.os.Parcelable

data class Action(
    val sysname: String?,
    val name: String?,
    val description: String?
) : Parcelable {
    /**
     * Parcel fields have no names, so these reads must follow the order in writeToParcel. A string
     * written as null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sysname)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            return Action(parcel)
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }
}
