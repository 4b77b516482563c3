/*
 * Holds a country as a three-letter code, a display name and an optional message key, with JSON
 * field names mapped through Gson annotations. It can be passed between Android components through
 * a Parcel: writeToParcel writes code, name and nameKey in that order, and Creator reads them back
 * in the same order. Sorting orders instances by name.
 */
package ru.obvera.document_api.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Citizenship(
    @SerializedName("char3Code")
    val code: String,
    val name: String,
    @SerializedName("msgKey")
    val nameKey: String? = null
) : Parcelable, Comparable<Citizenship> {

    companion object {
       const val CITIZENSHIP_RUS_CODE = "RUS"
       const val CITIZENSHIP_KAZ_CODE = "KAZ"
       const val CITIZENSHIP_BLR_CODE = "BLR"
       const val CITIZENSHIP_TJK_CODE = "TJK"
       const val CITIZENSHIP_UKR_CODE = "UKR"

        @JvmField
        val CREATOR: Parcelable.Creator<Citizenship> = Creator()
    }

    class Creator : Parcelable.Creator<Citizenship> {
        override fun createFromParcel(parcel: Parcel): Citizenship {
            return Citizenship(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Citizenship?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Orders by name alone using String.compareTo, so "Belarus" sorts before "Kazakhstan" whatever
     * their codes are.
     */
    override fun compareTo(other: Citizenship): Int {
        return name.compareTo(other.name)
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(code)
            writeString(name)
            writeString(nameKey)
        }
    }
}
