/*
 * Birth certificate record that serves both as a DocumentItem for display and as an Android
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle fields in exactly the same
 * order, so adding or moving a field means changing both. Enums travel as their names and are
 * rebuilt with valueOf, and the nullable typeDocument is preceded by a 0/1 presence flag.
 * Displayed values come from the stored fields, with fallbacks for type and a fixed status.
 */
package ru.obvera.profile_api.domain

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.models.DocumentType

data class BirthCertificate(
    override val id: String?,
    val eTag: String?,
    val vrfStu: DocumentStatus,
    val series: String?,
    val number: String?,
    val surname: String?,
    val name: String?,
    val patronymic: String?,
    val country: Int,
    val birthDate: String?,
    val issueDate: String?,
    val issuedBy: String?,
    val actNo: String?,
    val actNoDate: String?,
    val typeDocument: DocumentType?,
    private val docOwnership: DocumentOwnership
) : Parcelable, DocumentItem {

    /**
     * Set once at construction; a null typeDocument falls back to FID_BRTH_CERT.
     */
    override val type = typeDocument ?: DocumentType.FID_BRTH_CERT

    /**
     * Series "12" and number "345" give "12  345" (the series part adds its own space before the
     * literal one); an empty series gives " 345".
     */
    override val seriesNumber: String
        get() = "${if (series.isNullOrEmpty()) "" else "$series "} ${number ?: ""}"

    override val documentStatus: DocumentItemStatus
        get() {
            // Always VERIFIED, whatever vrfStu holds.
            return DocumentItemStatus.VERIFIED
        }

    override val documentOwnership: DocumentOwnership
        get() = docOwnership


    override fun describeContents() = 0

    /**
     * Field order here is the wire format that createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(eTag)
        parcel.writeString(vrfStu.name)
        parcel.writeString(series)
        parcel.writeString(number)
        parcel.writeString(surname)
        parcel.writeString(name)
        parcel.writeString(patronymic)
        parcel.writeInt(country)
        parcel.writeString(birthDate)
        parcel.writeString(issueDate)
        parcel.writeString(issuedBy)
        parcel.writeString(actNo)
        parcel.writeString(actNoDate)
        // A 0 flag means no type name follows; 1 means the enum name is written next.
        if (typeDocument == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(typeDocument.name)
        }
        parcel.writeString(docOwnership.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BirthCertificate> = object : Parcelable.Creator<BirthCertificate> {
            override fun createFromParcel(parcel: Parcel): BirthCertificate {
                return BirthCertificate(
                    id = parcel.readString(),
                    eTag = parcel.readString(),
                    vrfStu = DocumentStatus.valueOf(parcel.readString()!!),
                    series = parcel.readString(),
                    number = parcel.readString(),
                    surname = parcel.readString(),
                    name = parcel.readString(),
                    patronymic = parcel.readString(),
                    country = parcel.readInt(),
                    birthDate = parcel.readString(),
                    issueDate = parcel.readString(),
                    issuedBy = parcel.readString(),
                    actNo = parcel.readString(),
                    actNoDate = parcel.readString(),
                    typeDocument = if (parcel.readInt() == 0) null else DocumentType.valueOf(parcel.readString()!!),
                    docOwnership = DocumentOwnership.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<BirthCertificate?> = arrayOfNulls(size)
        }
    }
}
