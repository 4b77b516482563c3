/*
 * Describes a citizenship by a three-letter code, a display name and a message key, with Gson
 * mapping the JSON keys char3Code and msgKey. It is parcelled by hand and sorts by display name.
 */
package ru.obvera.profile_api.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Citizenship(
    @SerializedName("char3Code")
    val code: String,
    val name: String,
    @SerializedName("msgKey")
    val nameKey: String,
) : Parcelable, Comparable<Citizenship> {
    /**
     * Uses String.compareTo, which is case-sensitive, so "Zeta" sorts before "alpha" because
     * uppercase code points are lower.
     */
    override fun compareTo(other: Citizenship): Int {
        return this.name.compareTo(other.name)
    }

    override fun describeContents() = 0

    /**
     * The write order (code, name, nameKey) must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(nameKey)
    }

    companion object {
        const val CITIZENSHIP_BLR_CODE = "BLR"
        const val CITIZENSHIP_KAZ_CODE = "KAZ"
        const val CITIZENSHIP_TJK_CODE = "TJK"
        const val CITIZENSHIP_RUS_CODE = "RUS"
        const val CITIZENSHIP_UKR_CODE = "UKR"
        @JvmField
        val CREATOR = object : Parcelable.Creator<Citizenship> {
            override fun createFromParcel(parcel: Parcel): Citizenship {
                // The !! operators throw if a null string was read back, since every field of this
                // class is non-null.
                return Citizenship(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Citizenship?> {
                return arrayOfNulls(size)
            }
        }
    }
}
