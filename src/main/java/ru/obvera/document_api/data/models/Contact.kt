/*
 * Holds one contact entry and moves it across a Parcel with hand-written code. Each nullable
 * primitive, enum or nested object is written as an int flag, 0 for null or 1 for present,
 * followed by its value. Strings and the string list are written directly, since Parcel stores
 * null for them itself. Creator reads the fields in exactly the same sequence, so adding or
 * reordering a field needs matching changes in both writeToParcel and createFromParcel.
 */
package ru.obvera.document_api.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Contact(
    val eTag: String?,
    val error: Error?,
    val id: Int?,
    val isCfmCodeExpired: Boolean?,
    val repeatCount: Int?,
    val repeatTime: Long?,
    val stateFacts: List<String>?,
    val type: ContactType,
    val value: String?,
    val verifyingValue: String?,
    val vrfDate: Long?,
    val vrfDays: Int?,
    val vrfStu: DocumentStatus?,
    val vrfValStu: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = Creator()
    }

    class Creator : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            // Each flag read decides whether the next value exists; for example, id = 5 was
            // written as 1, 5, while a null id wrote only 0 and no value is read for it.
            return Contact(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Error>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.createStringArrayList(),
                ContactType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else DocumentStatus.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(eTag)
            if (error == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Writes the nested Error inline into the same parcel, which matches the read
                // through parcelableCreator<Error>().
                error.writeToParcel(this, flags)
            }

            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }

            if (isCfmCodeExpired == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isCfmCodeExpired) 1 else 0)
            }

            if (repeatCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(repeatCount)
            }

            if (repeatTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(repeatTime)
            }

            // writeStringList and createStringArrayList handle a null list themselves, so no flag
            // precedes it.
            writeStringList(stateFacts)
            writeString(type.name)
            writeString(value)
            writeString(verifyingValue)

            if (vrfDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(vrfDate)
            }

            if (vrfDays == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(vrfDays)
            }

            if (vrfStu == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Writes the enum constant name, not any code it carries, so it matches
                // DocumentStatus.valueOf on read.
                writeString(vrfStu.name)
            }

            writeString(vrfValStu)
        }
    }
}
