/*
 * Holds three optional display flags returned as an API response and makes them Parcelable by
 * hand. Each Boolean? is written as a presence int, 0 for null and 1 otherwise, followed by the
 * value int only when present. Creator reads them back in the same order: showAnyForms,
 * showPolicy, showOffer. Reordering either side breaks the other.
 */
package ru.obvera.profile_api.data.responses

import android.os.Parcel
import android.os.Parcelable

import ru.obvera.epgunetwork.response.ApiResponse

/**
 * Data model for PGU user permissions settings
 */

data class PermissionsSettingsResponse(
    val showAnyForms:Boolean?,
    val showPolicy: Boolean?,
    val showOffer: Boolean?
): ApiResponse(), Parcelable{
    override fun describeContents(): Int= 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(this.showAnyForms == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.showAnyForms) 1 else 0 )
        }
        if(this.showPolicy == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.showPolicy) 1 else 0 )
        }
        if(this.showOffer == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.showOffer) 1 else 0 )
        }
    }
    class Creator : Parcelable.Creator<PermissionsSettingsResponse>{
        /**
         * Arguments are evaluated left to right, so showAnyForms=true, showPolicy=null,
         * showOffer=false is written as 1,1,0,1,0 and read back as true, null, false.
         */
        override fun createFromParcel(parcel: Parcel): PermissionsSettingsResponse
                = PermissionsSettingsResponse(if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                              if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                              if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PermissionsSettingsResponse?> = arrayOfNulls(size)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<PermissionsSettingsResponse> = Creator()
    }
}
