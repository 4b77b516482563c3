/*
 * Wraps a list of QR documents for a Parcel. The count is written first and then each document, so
 * the constructor can read the count and build a list of that length.
 */
package ru.obvera.document.presentation.data

import android.os.Parcel
import android.os.Parcelable

import ru.obvera.document_api.presentation.data.DocumentWithQR

data class ListDocumentWithQR(
    val documents: List<DocumentWithQR>

) : Parcelable {

    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()){ parcel.readParcelable(ListDocumentWithQR::class.java.classLoader) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(documents.size)
        documents.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListDocumentWithQR> {
        override fun createFromParcel(parcel: Parcel): ListDocumentWithQR {
            return ListDocumentWithQR(parcel)
        }

        override fun newArray(size: Int): Array<ListDocumentWithQR?> {
            return arrayOfNulls(size)
        }
    }
}
