/*
 * Describes one education document record and lets Android pass it between components by
 * flattening it into a Parcel. writeToParcel emits the fields in declaration order, and
 * createFromParcel reads them back in that same order, so both sides must change together.
 * Nullable numbers and the nested EducDocumentsResponse are each preceded by an Int flag, 0 for
 * null and 1 for present. Strings are written directly, since Parcel's string methods carry null
 * themselves.
 */
package ru.obvera.document_api.data.models.education

import android.os.Parcel
import android.os.Parcelable

data class EducDocResponse(
    val oid: String?,
    val id: String?,
    val version: Int?,
    val createdOn: Long?,
    val updatedOn: Long?,
    val receiptDocDate: Long?,
    val validateDateDoc: Long?,
    val relevance: String?,
    val status: String?,
    val formationDateISO8601: String?,
    val departmentDoc: String?,
    val getDocumentsResponse: EducDocumentsResponse?,
    val error: String?,
    val errorUpdatedOn: Long?,
    val type: String?
) : Parcelable {
    /**
     * Named CREATOR because Android finds a Parcelable's reader through a static field of that
     * name, and the named companion supplies it.
     */
    companion object CREATOR : Parcelable.Creator<EducDocResponse> {
        override fun createFromParcel(parcel: Parcel): EducDocResponse {
            // Arguments follow the constructor order, and each with block first reads the presence
            // flag: a parcel holding 1 then 42 gives version 42, while 0 gives null and consumes
            // no further value.
            return EducDocResponse(
                parcel.readString(),
                parcel.readString(),
                with(parcel.readInt()) { if (this == 0) null else parcel.readInt() },
                with(parcel.readInt()) { if (this == 0) null else parcel.readLong() },
                with(parcel.readInt()) { if (this == 0) null else parcel.readLong() },
                with(parcel.readInt()) { if (this == 0) null else parcel.readLong() },
                with(parcel.readInt()) { if (this == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                with(parcel.readInt()) { if (this == 0) null else EducDocumentsResponse.createFromParcel(parcel) },
                parcel.readString(),
                with(parcel.readInt()) { if (this == 0) null else parcel.readLong() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EducDocResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here needs the same change in createFromParcel, or
     * every later value is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oid)
        parcel.writeString(id)
        if (version == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(version)
        }
        if (createdOn == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(createdOn)
        }
        if (updatedOn == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(updatedOn)
        }
        if (receiptDocDate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(receiptDocDate)
        }
        if (validateDateDoc == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(validateDateDoc)
        }
        parcel.writeString(relevance)
        parcel.writeString(status)
        parcel.writeString(formationDateISO8601)
        parcel.writeString(departmentDoc)
        // The nested object writes its own fields inline, so createFromParcel relies on
        // EducDocumentsResponse reading back exactly what it writes here.
        if (getDocumentsResponse == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            getDocumentsResponse.writeToParcel(parcel, flags)
        }
        parcel.writeString(error)
        if (errorUpdatedOn == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(errorUpdatedOn)
        }
        parcel.writeString(type)
    }
}
