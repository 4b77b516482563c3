/*
 * Holds three nullable strings and implements Android Parcelable, so an Action can be written into
 * a Parcel and rebuilt by CREATOR through the parcel constructor.
 */
package ru.obvera.profile_api.data.models.consent

import android.os.Parcel
import android.os.Parcelable

data class Action(
    val sysname: String?,
    val name: String?,
    val description: String?,
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them (sysname, name, description); if the
     * two orders differ, every field is misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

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
