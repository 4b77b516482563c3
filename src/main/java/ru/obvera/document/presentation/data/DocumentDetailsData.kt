/*
 * Holds a document's titles, optional detail entries and flags, and writes them to a Parcel by
 * hand. The private Parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them. Nullable fields are stored as a 0/1 presence flag followed by the value, and the
 * CREATOR helpers decode them.
 */
package ru.obvera.document.presentation.data

import android.os.Parcel
import android.os.Parcelable

import ru.obvera.document_api.presentation.data.DocumentWithQRDetails

data class DocumentDetailsData(

    val title: String = "",
    val subtitle: String = "",
    val details: List<DocumentWithQRDetails>? = null,
    val isWebDocument: Boolean? = null,
    var isValid: Boolean = true,
    private var alias: String = "",

    ) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        createProductList(parcel),
        createBooleanType(parcel),
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    /**
     * A blank subtitle, such as only spaces, falls back to title.
     */
    fun getSubtitleOrTitle() = if (subtitle.isBlank()) title else subtitle

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)

        // The list is stored as flag 0 for null, or flag 1, then its size, then each entry.
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(details.size)
            details.forEach { parcel.writeParcelable(it, flags) }
        }

        // Null is written as a single 0, and a value as 1 followed by 1 for true or 0 for false.
        if (isWebDocument == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isWebDocument) 1 else 0)
        }
        parcel.writeInt(if (isValid) 1 else 0)
        parcel.writeString(alias)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentDetailsData> {
        override fun createFromParcel(parcel: Parcel): DocumentDetailsData {
            return DocumentDetailsData(parcel)
        }

        override fun newArray(size: Int): Array<DocumentDetailsData?> {
            return arrayOfNulls(size)
        }

        private fun createProductList(parcel: Parcel): List<DocumentWithQRDetails>? {
            // A 0 flag yields null without reading a size. Otherwise the stored size says how many
            // entries to read.
            return if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                List(size) {
                    parcel.readParcelable(DocumentDetailsData::class.java.classLoader)
                }
            }
        }

        private fun createBooleanType(parcel: Parcel): Boolean? {
            return if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
        }
    }
}
