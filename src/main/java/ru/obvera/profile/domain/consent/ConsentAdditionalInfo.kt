/*
 * Carries extra consent details through an Android Parcel: writeToParcel writes the fields in a
 * fixed order, and the nested Creator, exposed as CREATOR, reads them back in that same order.
 */
package ru.obvera.profile.domain.consent

import android.os.Parcel
import android.os.Parcelable

open class ConsentAdditionalInfo(
    open val id: Long?,
    open val isGeneral: Boolean,
    open val actionNames: String?,
    open val validityPeriod: String?,
    open val organization: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        val id = this@ConsentAdditionalInfo.id

        // A leading int flag marks whether an id follows, so a null id survives the round trip;
        // createFromParcel reads this flag first.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }

        // The boolean is written as 1 or 0 and read back as true for any nonzero value.
        writeInt(if (isGeneral) 1 else 0)
        writeString(actionNames)
        writeString(validityPeriod)
        writeString(organization)
    }

    class Creator : Parcelable.Creator<ConsentAdditionalInfo> {

        override fun createFromParcel(parcel: Parcel): ConsentAdditionalInfo = parcel.run {
            ConsentAdditionalInfo(
                id = if (readInt() == 0) null else readLong(),
                isGeneral = readInt() != 0,
                actionNames = readString(),
                validityPeriod = readString(),
                organization = readString()
            )
        }

        override fun newArray(size: Int): Array<ConsentAdditionalInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentAdditionalInfo> = Creator()
    }
}
