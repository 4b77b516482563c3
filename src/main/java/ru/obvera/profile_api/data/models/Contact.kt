/*
 * Models one profile contact and lets it be passed between Android components as a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order, since
 * a Parcel carries no field names. Strings and the string list are written directly, because
 * Parcel itself stores and restores null for them. CREATOR is the entry point Android uses to
 * rebuild instances through that constructor.
 */
package ru.obvera.profile_api.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * repeatTime is the only mutable property, but as a constructor property it still counts in equals
 * and hashCode, so changing it changes equality.
 */
data class Contact(
    val eTag: String?,
    val id: Int?,
    val isCfmCodeExpired: Boolean?,
    val stateFacts: List<String>?,
    val type: ContactType,
    val value: String?,
    val verifyingValue: String?,
    val vrfStu: DocumentStatus?,
    val vrfValStu: DocumentVerifyingStatus?,
    val vrfDate: Long? = null,
    val vrfDays: Int? = null,
    val repeatCount: Int? = null,
    var repeatTime: Long? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.createStringArrayList(),
        ContactType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else DocumentStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else DocumentVerifyingStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    /**
     * A present id of 5 writes 1 then 5, while a null id writes a single 0; the constructor reads
     * the flag first to know whether a value follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eTag)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isCfmCodeExpired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int and read back as readInt() != 0.
            parcel.writeInt(if (isCfmCodeExpired) 1 else 0)
        }
        parcel.writeStringList(stateFacts)
        // type is written by constant name and read with valueOf, so renaming a constant breaks
        // parcels that are already written; an unknown name makes valueOf throw.
        parcel.writeString(type.name)
        parcel.writeString(this.value)
        parcel.writeString(verifyingValue)
        if (vrfStu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This is read back with DocumentStatus.valueOf, so it depends on constant names in
            // the same way as type.
            parcel.writeString(vrfStu.name)
        }
        if (vrfValStu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(vrfValStu.name)
        }
        if (vrfDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(vrfDate)
        }
        if (vrfDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vrfDays)
        }
        if (repeatCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(repeatCount)
        }
        // The local copy gives a stable non-null value after the check, because a var property
        // cannot be smart-cast for writeLong.
        val repeatTime = this.repeatTime
        if (repeatTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(repeatTime)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(parcel)
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }
}
