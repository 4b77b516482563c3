/*
 * Describes one authorization scope that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. The Parcel constructor and writeToParcel must keep the same field
 * order, because a parcel stores values by position rather than by name.
 */
package ru.obvera.sideauthorization_api.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SideAuthScope(
    @SerializedName("sysname")
    val sysname: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("dsc")
    val dsc: String,
    @SerializedName("extendedAuth")
    val extendedAuth: Boolean,
    @SerializedName("required")
    val required: Boolean
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; each !! throws if a string
     * slot held null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sysname)
        parcel.writeString(name)
        parcel.writeString(dsc)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (extendedAuth) 1 else 0)
        parcel.writeInt(if (required) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild a SideAuthScope.
     */
    companion object CREATOR : Parcelable.Creator<SideAuthScope> {
        override fun createFromParcel(parcel: Parcel): SideAuthScope {
            return SideAuthScope(parcel)
        }

        override fun newArray(size: Int): Array<SideAuthScope?> {
            return arrayOfNulls(size)
        }
    }
}
