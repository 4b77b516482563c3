/*
 * Wraps the list of allowed document settings and parcels it as a count followed by each setting
 * written inline.
 */
package ru.obvera.document_api.domain

import android.os.Parcel
import android.os.Parcelable

data class DocumentSettingResponse(
    val allowedDataTypes: List<DocumentSetting>
) : Parcelable {

    override fun describeContents() : Int = 0
    override fun writeToParcel(out : Parcel, flags : Int) {
        // The count lets the reader size the list before reading. For example, two settings write
        // 2 and then both bodies, and an empty list writes only 0.
        out.writeInt(allowedDataTypes.size)
        for (it in allowedDataTypes) it.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentSettingResponse> {
            override fun createFromParcel(parcel : Parcel) = DocumentSettingResponse(
                MutableList<DocumentSetting>(parcel.readInt()) {
                    DocumentSetting.CREATOR.createFromParcel(parcel)
                }
            )
            override fun newArray(size : Int) = arrayOfNulls<DocumentSettingResponse>(size)
        }
    }
}
