/*
 * Holds a sysname and an optional name, description, required flag and orgGroup, and parcels them
 * in declaration order. Only sysname must be passed; the rest default to null. The nullable
 * Boolean has no direct Parcel form, so it is encoded as one or two ints.
 */
package ru.obvera.profile_api.data.models.consent

import android.os.Parcel
import android.os.Parcelable

data class Scope(
    val sysname: String?,
    val name: String? = null,
    val description: String? = null,
    val required: Boolean? = null,
    val orgGroup: String? = null
) : Parcelable {
    /**
     * The read order must match writeToParcel: three strings, then the required ints, then
     * orgGroup. A null required consumes one int and a present one consumes two; misreading that
     * count shifts orgGroup.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sysname)
        parcel.writeString(name)
        parcel.writeString(description)
        // Presence flag, followed by the value when present
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // True is written as 1 and false as 0; the reader treats any non-zero value as true.
            parcel.writeInt(if (required) 1 else 0)
        }
        parcel.writeString(orgGroup)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Scope> {
        override fun createFromParcel(parcel: Parcel): Scope {
            return Scope(parcel)
        }

        override fun newArray(size: Int): Array<Scope?> {
            return arrayOfNulls(size)
        }
    }
}
