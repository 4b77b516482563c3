/*
 * Holds a divorce certificate's details as a parent-owned, verified DocumentItem that can be
 * passed between Android components via Parcelable. Type, status and ownership are fixed, and only
 * the seven constructor fields are parcelled.
 */
package ru.obvera.document_api.domain

import android.os.Parcel
import android.os.Parcelable

import ru.obvera.document_api.data.models.DocumentType

data class DivorceCertificate(
    override val id: String?,
    val series: String?,
    val number: String?,
    val issueDate: String?,
    val issuedBy: String?,
    val actNo: String?,
    val actNoDate: String?
) : Parcelable, DocumentItem {
    override val type: DocumentType = DocumentType.DIVORCE_CERT
    override val documentStatus: DocumentItemStatus = DocumentItemStatus.VERIFIED
    /**
     * Puts the series plus a space before a leading space and the number. For example, series "12"
     * and number "345" give "12  345" with two spaces, and both null give " ".
     */
    override val seriesNumber: String?
        get() = (if (series.isNullOrEmpty()) "" else "$series ").plus(" ${number ?: ""}")

    override val documentOwnership = DocumentOwnership.PARENT

    override fun describeContents() : Int = 0
    /**
     * Strings are written in constructor order so that createFromParcel can read them back
     * positionally. Every field is nullable, so no read uses !!.
     */
    override fun writeToParcel(out : Parcel, flags : Int) {
        out.writeString(id)
        out.writeString(series)
        out.writeString(number)
        out.writeString(issueDate)
        out.writeString(issuedBy)
        out.writeString(actNo)
        out.writeString(actNoDate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DivorceCertificate> {
            override fun createFromParcel(parcel : Parcel) = DivorceCertificate(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size : Int) = arrayOfNulls<DivorceCertificate>(size)
        }
    }
}
