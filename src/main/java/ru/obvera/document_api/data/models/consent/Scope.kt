/*
 * Describes a consent scope with three optional strings and an optional required flag, and makes
 * it Parcelable. The nullable Boolean is stored as one or two ints so that null survives the round
 * trip.
 */
package ru.obvera.document_api.data.models.consent

import android.os.Parcel
import android.os.Parcelable

data class Scope(
    val sysname: String?,
    val name: String?,
    val description: String?,
    val required: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sysname)
        parcel.writeString(name)
        parcel.writeString(description)
        // Nullable flag: 0 = null, otherwise 1 followed by the value
        val required = required
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Scope> {
        override fun createFromParcel(parcel: Parcel): Scope {
            return Scope(parcel)
        }

        override fun newArray(size: Int): Array<Scope?> {
            return arrayOfNulls(size)
        }
    }
}
