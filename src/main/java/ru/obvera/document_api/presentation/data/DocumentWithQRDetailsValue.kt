/*
 * One attribute value of a document read by QR code, passed between screens as a Parcelable. The
 * flag goes as an int, the enum by its name, then the text.
 */
package ru.obvera.document_api.presentation.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Одно значение атрибута документа по QR-коду
 */
data class DocumentWithQRDetailsValue(
    val valid: Boolean,
    val type: DocumentQRDetailsType,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (valid) 1 else 0)
        parcel.writeString(type.name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DocumentWithQRDetailsValue> {
        /**
         * Reads in the written order. A null type name throws on the non-null assertion, and
         * valueOf throws on a name the enum lacks, while a null value becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel): DocumentWithQRDetailsValue =
            DocumentWithQRDetailsValue(
                parcel.readInt() != 0,
                DocumentQRDetailsType.valueOf(parcel.readString()!!),
                parcel.readString().orEmpty()
            )

        override fun newArray(size: Int): Array<DocumentWithQRDetailsValue?> = arrayOfNulls(size)
    }
}
