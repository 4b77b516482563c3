/*
 * Holds a detail block with an optional title, an optional status and a list of attributes, and
 * parcels it in that order. The status is written as its enum constant name behind a presence
 * flag, and each attribute is written through DocumentWithQRAttr. createFromParcel must read the
 * title, flag, optional name, count and attributes in exactly this sequence.
 */
package ru.obvera.document_api.presentation.data

import android.os.Parcel
import android.os.Parcelable

data class DocumentWithQRDetails(
    val title: String?,
    val status: DocumentQRStatus?,
    val attrs: List<DocumentWithQRAttr>

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (status != null) {
            parcel.writeInt(1)
            // Storing the constant name keeps the value independent of enum ordering, but a
            // renamed constant would fail valueOf on read.
            parcel.writeString(status.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(attrs.size)
        for (attr in attrs) {
            attr.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DocumentWithQRDetails> {
        override fun createFromParcel(parcel: Parcel): DocumentWithQRDetails {
            val title = parcel.readString()
            val status = parcel.readInt()
            // A flag of 0 skips the string read entirely, so no name string exists in the parcel
            // for a null status.
            val docStatus = if (status == 0) null else {
                // valueOf throws IllegalArgumentException if the name matches no DocumentQRStatus
                // constant.
                DocumentQRStatus.valueOf(parcel.readString()!!)
            }

            // A count of 0 yields an empty attrs list, never null.
            val attrCount = parcel.readInt()
            val attrs = arrayListOf<DocumentWithQRAttr>()
            for (i in 0 until attrCount) {
                attrs += DocumentWithQRAttr.createFromParcel(parcel)
            }

            return DocumentWithQRDetails(title, docStatus, attrs)
        }

        override fun newArray(size: Int): Array<DocumentWithQRDetails?> {
            return arrayOfNulls(size)
        }
    }

}
