/*
 * Makes a list of Document values Parcelable by writing a count and then each Document, which
 * CREATOR reads back in the same order.
 */
package ru.obvera.document_api.data.models

import android.os.Parcel
import android.os.Parcelable

data class ProfileUpdrageElements(
    val elements: List<Document>
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many Documents to read, so write and read
        // order must match.
        dest.writeInt(elements.size)
        elements.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator() : Parcelable.Creator<ProfileUpdrageElements> {
        override fun createFromParcel(dest: Parcel): ProfileUpdrageElements {
            val list: MutableList<Document> = mutableListOf()
            // A count of zero yields an empty list.
            repeat(dest.readInt()) {
                list.add(Document.CREATOR.createFromParcel(dest))
            }
            return ProfileUpdrageElements(list)
        }

        override fun newArray(size: Int): Array<ProfileUpdrageElements?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileUpdrageElements> = Creator()
    }

}
