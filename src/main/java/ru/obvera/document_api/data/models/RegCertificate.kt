/*
 * Parcelable pair of non-null number and series strings, written number first and read back in
 * that order through CREATOR.
 */
package ru.obvera.document_api.data.models

import android.os.Parcel
import android.os.Parcelable

data class RegCertificate(
    val number:String,
    val series:String
):Parcelable {
    /**
     * Both reads use !!, so a null string in the parcel throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(series)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegCertificate> {
        override fun createFromParcel(parcel: Parcel): RegCertificate {
            return RegCertificate(parcel)
        }

        override fun newArray(size: Int): Array<RegCertificate?> {
            return arrayOfNulls(size)
        }
    }
}
