/*
 * Consent details for display, made Parcelable by hand: writeToParcel writes the fields in a fixed
 * order and Creator, published as CREATOR, reads them in exactly that order, so the two must
 * always change together.
 */
package ru.obvera.profile.domain.consent

import android.os.Parcel
import android.os.Parcelable

data class ConsentData(
    val id: Long?,
    val title: String?,
    val subTitle: String?,
    val orgShortName: String?,
    val purpose: List<String>?,
    val expiredOn: String?,
    val isGeneral: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {

        // A flag of 0 means a null id and 1 means a long follows; for example, id 42 writes 1 and
        // then 42.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }

        writeString(title)
        writeString(subTitle)
        writeString(orgShortName)
        // A null purpose list is written with a length of -1, and createStringArrayList returns
        // null for it.
        writeStringList(purpose)
        writeString(expiredOn)
        writeInt(if (isGeneral) 1 else 0)
    }

    class Creator : Parcelable.Creator<ConsentData> {
        override fun createFromParcel(parcel: Parcel): ConsentData = parcel.run {
            ConsentData(
                id = if (readInt() == 0) null else readLong(),
                title = readString(),
                subTitle = readString(),
                orgShortName = readString(),
                purpose = createStringArrayList(),
                expiredOn = readString(),
                isGeneral = readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ConsentData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentData> = Creator()
    }
}
