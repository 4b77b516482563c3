/*
 * Holds the oid and request id returned for an education document, parcelled as two nullable
 * strings that are written and read in the same order.
 */
package ru.obvera.document_api.data.models.education

import android.os.Parcel
import android.os.Parcelable

data class EducDocResultResponse(val oid: String?, val requestId: String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EducDocResultResponse> {
        override fun createFromParcel(parcel: Parcel): EducDocResultResponse {
            return EducDocResultResponse(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EducDocResultResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel: oid first, then requestId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oid)
        parcel.writeString(requestId)
    }
}
