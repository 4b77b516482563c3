/*
 * Wraps one system name string and carries it across a Parcel with hand-written Parcelable code.
 */
package ru.obvera.sideauthorization_api.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A purpose or action of a permission, by its system name.
 */
data class Sysname(
    @SerializedName("sysname")
    val sysname: String
) : Parcelable {

    /**
     * Writes only the string, and createFromParcel reads it back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(sysname)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Sysname> {
        /**
         * The !! holds because writeToParcel always writes the non-null sysname.
         */
        override fun createFromParcel(parcel: Parcel): Sysname = Sysname(parcel.readString()!!)

        override fun newArray(size: Int): Array<Sysname?> = arrayOfNulls(size)
    }
}
