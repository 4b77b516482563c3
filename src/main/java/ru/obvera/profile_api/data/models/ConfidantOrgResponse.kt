/*
 * Organization data parsed as an ApiResponse. Its fields are mutable and nullable and all default
 * to null, so a no-argument constructor also exists on the JVM.
 */
package ru.obvera.profile_api.data.models

import android.os.Parcel
import android.os.Parcelable

import ru.obvera.epgunetwork.response.ApiResponse

data class ConfidantOrgResponse(
    var objType: String? = null,
    var oid: String? = null,
    var shortName: String? = null,
    var chiefFullName: String? = null
) : ApiResponse(), Parcelable {
    override fun describeContents() = 0

    /**
     * createFromParcel reads the four strings back by position, so reordering either side would
     * silently swap fields, for example putting oid into objType.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(objType)
        dest.writeString(oid)
        dest.writeString(shortName)
        dest.writeString(chiefFullName)
    }

    companion object CREATOR : Parcelable.Creator<ConfidantOrgResponse> {
        override fun createFromParcel(parcel: Parcel): ConfidantOrgResponse {
            return ConfidantOrgResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConfidantOrgResponse?> {
            return arrayOfNulls(size)
        }
    }
}
