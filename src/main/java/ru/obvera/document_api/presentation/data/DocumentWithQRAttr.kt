/*
 * Holds a titled attribute with its list of values and a copy-allowed flag, and parcels it as
 * title, value count, each value, then the flag as an int. createFromParcel reads the same
 * sequence back, and each nested value is parsed by DocumentWithQRDetailsValue.
 */
package ru.obvera.document_api.presentation.data

import android.os.Parcel
import android.os.Parcelable

data class DocumentWithQRAttr(
    val title: String,
    val values: List<DocumentWithQRDetailsValue>,
    val isCopyAllowed: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The reader uses this count to stop reading values, because nested values carry no
        // delimiter.
        parcel.writeInt(values.size)
        for (value in values) {
            value.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isCopyAllowed) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DocumentWithQRAttr> {
        override fun createFromParcel(parcel: Parcel): DocumentWithQRAttr {
            val title = parcel.readString()
            val valueCount = parcel.readInt()
            val attrValues = arrayListOf<DocumentWithQRDetailsValue>()
            for (i in 0 until valueCount) {
                attrValues += DocumentWithQRDetailsValue.createFromParcel(parcel)
            }
            // Any non-zero int becomes true. A zero value count still reaches this read, because
            // the loop simply runs no times.
            val canBeCopied = parcel.readInt()

            return DocumentWithQRAttr(title!!, attrValues, canBeCopied != 0)
        }

        override fun newArray(size: Int): Array<DocumentWithQRAttr?> {
            return arrayOfNulls(size)
        }
    }
}
